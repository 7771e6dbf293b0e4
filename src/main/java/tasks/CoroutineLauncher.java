/*
 * doAsync wraps the receiver in an AsyncScope and submits the task to one shared worker. The task
 * can pass that scope to uiThread to run code on the main thread with the receiver, as long as it
 * is still alive. launch does exactly what doAsync does. The returned Future always completes with
 * Unit, even when the task threw.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a block on a background thread (doAsync, also called launch) and hands a result back to the
 * main thread (uiThread).
 */
public final class CoroutineLauncher {
    // One worker thread: the repository's writes run in the order they were asked for.
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private CoroutineLauncher() {
    }

    /**
     * Runs the task with an AsyncScope of the receiver on a background thread. A task that throws
     * has its stack trace printed and ends there.
     */
    public static <T> Future<Unit> doAsync(T receiver, final Function1 task) {
        final AsyncScope<T> scope = new AsyncScope<>(new WeakReference<>(receiver));
        return executor.submit(() -> {
            try {
                // The task gets the scope, not the receiver, so it reaches the receiver only
                // through weakRef or uiThread.
                task.invoke(scope);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return Unit.INSTANCE;
        });
    }

    public static <T> Future<Unit> launch(T receiver, Function1 task) {
        return doAsync(receiver, task);
    }

    /**
     * Runs f with the receiver on the main thread, at once when already there. Returns false, and
     * runs nothing, when the receiver has been collected.
     */
    public static <T> boolean uiThread(AsyncScope<T> scope, final Function1 f) {
        // This strong local keeps the receiver alive until f has run, including the posted case.
        final T receiver = scope.weakRef.get();
        if (receiver == null) {
            return false;
        }
        // Matching loopers means the caller is on the main thread. From a worker, f is posted and
        // runs later, after true has already been returned.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            f.invoke(receiver);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> f.invoke(receiver));
        }
        return true;
    }
}
