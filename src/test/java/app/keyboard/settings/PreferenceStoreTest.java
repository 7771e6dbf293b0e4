package app.keyboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceStoreTest {
    @Test
    public void storesSettingsInTheDefaultPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.Factory.getInstance(context);
        assertSame(store, PreferenceStore.Factory.getInstance(context));
        assertEquals("", store.getString("missing"));
        store.putBoolean("prefSound", true);
        store.putString("selected_lang", "km");
        assertTrue(new PreferenceStore(context).getBoolean("prefSound", false));
        assertEquals("km", new PreferenceStore(context).getString("selected_lang"));
    }
}
