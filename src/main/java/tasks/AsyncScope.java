/*
 * CoroutineLauncher.doAsync creates the scope and uiThread reads weakRef, whose get returns null
 * once the receiver has been collected.
 */
package tasks;

import java.lang.ref.WeakReference;

/**
 * The receiver of a doAsync block. It holds the object the block was started on only weakly, so a
 * block that outlives a screen does not keep the screen alive.
 */
public final class AsyncScope<T> {
    public final WeakReference<T> weakRef;

    public AsyncScope(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
