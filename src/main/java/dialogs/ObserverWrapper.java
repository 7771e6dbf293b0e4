/*
 * Forwards each LiveData value to the stored callback, unchanged and uncast. onChanged does not
 * read kind, so every kind forwards its values in the same way.
 */
package dialogs;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged LiveData observer: kind picks the screen, every value goes to the callback.
 * Kind 3: the theme page's preview flag.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
