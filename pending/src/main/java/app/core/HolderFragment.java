package app.core;

import android.app.Fragment;

/**
 * Platform-fragment lifecycle host; declares no members of its own.
 */
public final class HolderFragment extends Fragment implements LifecycleHost {
}
