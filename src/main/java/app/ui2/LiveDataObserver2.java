/*
 * LiveData observer adapter that hands each emitted value to a Kotlin one-argument function.
 * sourceId is stored, but it does not change what onChanged does.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver2 implements Observer {
    /**
     * Whatever this function returns is discarded by onChanged.
     */
    public final Function1 callback;
    public final int sourceId;

    public LiveDataObserver2(int sourceId, Function1 callback) {
        this.sourceId = sourceId;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every source forwards the new value to its callback
        switch (this.sourceId) {
            case 0:
                this.callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }
}
