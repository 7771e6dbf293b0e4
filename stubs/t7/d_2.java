package t7;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's heart-beat controller under its minified name (the served one cannot
 * be built from outside its package): holds what the component factory hands it.
 */
public class d_2 {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgent;
    public final Executor executor;

    public d_2(Context context, String persistenceKey, Set consumers, Provider userAgent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
