package t7;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's heart-beat controller under its minified name (the served one cannot
 * be built from outside its package): built with what the component factory hands it; nothing
 * reads it, so none of it is kept.
 */
public class d_2 {
    public d_2(Context context, String persistenceKey, Set consumers, Provider userAgent, Executor executor) {
    }
}
