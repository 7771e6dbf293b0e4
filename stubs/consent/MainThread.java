// Stands in for a UMP consent SDK internal main-thread handler holder (not served).
package consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
