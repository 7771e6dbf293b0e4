/*
 * Decides once, when constructed, whether data collection defaults to enabled. A value stored in
 * device-protected shared preferences, named after the persistence key, wins; next comes the
 * matching metadata entry in the app manifest; otherwise the result is true. The answer is kept in
 * dataCollectionEnabled together with the given publisher.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.events.Publisher;

/**
 * Reads the configured default for enabling/disabling data collection.
 */
public final class DataCollectionConfig {

    public final Publisher settings;

    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context c, String persistenceKey, Publisher settings) {
        // Device-protected storage can be read before the user first unlocks the device; the same
        // context is used for the package lookup.
        Context applicationContext = androidx.core.content.ContextCompat.createDeviceProtectedStorageContext(c);
        SharedPreferences preferences =
                applicationContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, /* mode= */ 0);

        this.settings = settings;
        this.dataCollectionEnabled = readConfiguredState(applicationContext, preferences);
    }

    /**
     * Reads the configured state for data collection from shared preferences or metadata. If the
     * value is not set, defaults to true
     */
    private static boolean readConfiguredState(Context applicationContext,
                                               SharedPreferences preferences) {
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            return preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }

        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            // A missing metadata bundle or key falls through to the final true, so getBoolean's
            // own false default is never returned.
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                        "firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean(
                            "firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This shouldn't happen since it's this package.
        }

        return true;
    }
}
