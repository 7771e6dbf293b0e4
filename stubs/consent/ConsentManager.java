// Stands in for a UMP consent SDK internal (not served): the parts TaskRunnable type 2 reads.
package consent;

import android.os.Handler;

public class ConsentManager {
    public Handler handler;
    public FormLoader formLoader;
}
