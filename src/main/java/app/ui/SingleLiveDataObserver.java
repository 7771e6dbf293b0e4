/*
 * LiveData observer that hands every emitted value unchanged to a Kotlin one-argument function;
 * its integer mode is kept but plays no part in dispatch.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SingleLiveDataObserver implements Observer {
    public final int mode;
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    public SingleLiveDataObserver(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }
}
