package app.events;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.events.o_2;

import java.util.Objects;

/**
 * Runs one attempt for an event and always calls onComplete, whether the event was handed on,
 * deferred or failed.
 */
public final class NetworkRetryTask implements Runnable {
    public final o_2 owner;
    public final u3.s_2 event;
    public final int attempt;
    public final Runnable onComplete;

    public NetworkRetryTask(o_2 owner, u3.j_2 event, int attempt, Runnable onComplete) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        u3.s_2 event = this.event;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        o_2 owner = this.owner;
        c4.b_2 queue = owner.f;
        try {
            b4.d_2 entry = owner.c;
            Objects.requireNonNull(entry);
            queue.n(new r0.d_2(2, entry));
            // A null NetworkInfo counts as offline, the same as a network that is not connected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.a.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean isNetworkAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
            if (!isNetworkAvailable) {
                // Without a connection, schedule the next attempt instead.
                queue.n(new RetryCallback(owner, event, attempt));
            } else {
                owner.a(event, attempt);
            }
        } catch (c4.a_2 e) {
            // On c4.a_2 the event goes to owner.d with the attempt raised by one, e.g. 2 becomes
            // 3.
            owner.d.a(event, attempt + 1);
        } finally {
            // Runs on every path, including after a c4.a_2.
            onComplete.run();
        }
    }
}
