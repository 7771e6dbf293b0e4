/*
 * Wraps the app's default SharedPreferences behind a lazily created shared instance, with typed
 * getters that fall back to fixed defaults and setters that write asynchronously.
 */
package app.keyboard.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceStore {
    public final void putBoolean(String str, boolean z) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        this.preferences.edit().putBoolean(str, z).apply();
    }

    public final void putString(String str, String str2) {
        this.preferences.edit().putString(str, str2).apply();
    }

    public static final class Factory {
        /**
         * Builds the store on the first call and returns that same object afterwards, so later
         * context arguments are ignored.
         */
        public static PreferenceStore getInstance(Context context) {
            PreferenceStore preferenceStore = PreferenceStore.instance;
            PreferenceStore preferenceStore2 = preferenceStore;
            if (preferenceStore == null) {
                preferenceStore2 = new PreferenceStore(context);
                PreferenceStore.instance = preferenceStore2;
            }
            return preferenceStore2;
        }
    }

    public PreferenceStore(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = sharedPreferences;
    }

    public final SharedPreferences preferences;

    public final int getSelectedTheme() {
        return this.preferences.getInt("selected_theme", 0);
    }

    public final String getString(String str) {
        // A missing key reads as an empty string, so unset and a stored empty string look the
        // same.
        return this.preferences.getString(str, "");
    }

    public final String getStringWithDefault(String str, String str2) {
        return this.preferences.getString(str, str2);
    }

    public final boolean getBoolean(String str, Boolean bool) {
        // bool is unboxed and must not be null.
        return this.preferences.getBoolean(str, bool.booleanValue());
    }

    public static PreferenceStore instance;
}
