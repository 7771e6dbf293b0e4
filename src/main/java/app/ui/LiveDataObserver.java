/*
 * LiveData observer that passes each emitted value straight to a Kotlin one-argument function; the
 * stored mode is not consulted when dispatching.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final int mode;
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public LiveDataObserver(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }
}
