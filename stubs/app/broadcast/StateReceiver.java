// Stands in for the Play Core internal receiver that BroadcastStateManager registers (not served).
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateReceiver extends BroadcastReceiver {
    public final BroadcastStateManager manager;

    public StateReceiver(BroadcastStateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.onReceive(context, intent);
    }
}
