package ads.identifier;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Timeout thread for an AdvertisingIdClient:
//   - holds only a WeakReference to the client
//   - if the CountDownLatch is not released in time (or the wait is
//     interrupted), calls zza() on the client if it is still reachable
//     and sets the "finished" flag
public final class AdIdTimeoutThread extends Thread {

    /**
     * Only a weak reference is kept, so this thread does not keep the client reachable; if the
     * client is collected first, a timeout does nothing.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    /**
     * Set to true only after zza() has run on a client that was still reachable.
     */
    public boolean finished;

    public AdIdTimeoutThread(AdvertisingIdClient client, long timeoutMillis) {
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        finished = false;
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time runs out before the latch reaches zero; a
            // countDown in time ends the thread without calling zza().
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = clientRef.get();
                if (client != null) {
                    client.zza();
                    finished = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupted wait is handled exactly like a timeout.
            AdvertisingIdClient client = clientRef.get();
            if (client != null) {
                client.zza();
                finished = true;
            }
        }
    }
}
