/*
 * Abstract platform Fragment that declares the library LifecycleFragment interface and leaves all
 * its members to subclasses.
 */
package app.core;

import android.app.Fragment;

public abstract class HolderFragment extends Fragment implements com.google.android.gms.common.api.internal.LifecycleFragment {
}
