package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for Firebase Crashlytics' internal Utils (Crashlytics is not served): the two task
 * continuations the app's merged callbacks call, written from those calls.
 */
public final class Utils {
    private Utils() {
    }

    /** Passes the finished task's outcome on to the completion source. */
    public static Object a(TaskCompletionSource source, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }

    /** Releases whoever waits on the latch once the task is done. */
    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
