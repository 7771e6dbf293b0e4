/*
 * Walks the picture-theme flow end to end. A 120 by 60 PNG is written to the cache and passed by
 * URI to the cropping activity. Saving there finishes it and starts the transparency screen with a
 * croppedPath extra. Saving at seek bar value 40 stores a theme row that is found by the original
 * URI. That stored value is then applied through PictureThemeActivity and written to default
 * shared preferences.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PictureThemeTest {

    /**
     * Polls up to 100 times at 20 ms, about 2 seconds, idling the main looper between checks.
     * Unlike the other tests' helper it does not assert at the end, so each caller asserts
     * afterwards.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedPictureIsCroppedMadeTransparentSavedAndApplied() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String pickedUri = Uri.fromFile(picked).toString();

        // The picked file's URI string goes in as "imageUri". The same string is later the key for
        // the theme lookup.
        Intent cropIntent = new Intent(context, MyThemeCroopingActivity.class).putExtra("imageUri", pickedUri);
        MyThemeCroopingActivity crop = Robolectric.buildActivity(MyThemeCroopingActivity.class, cropIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.getBinding().btnSave.performClick();
        waitFor(() -> crop.isFinishing());
        Intent transparency = shadowOf(crop).getNextStartedActivity();
        assertEquals(MyImageTranspaenctActivity.class.getName(), transparency.getComponent().getClassName());
        // The cropped image must exist on disk at the path handed to the transparency screen.
        assertTrue(new File(transparency.getStringExtra("croppedPath")).exists());

        MyImageTranspaenctActivity save = Robolectric.buildActivity(MyImageTranspaenctActivity.class, transparency).setup().get();
        save.getBinding().seekBar.setProgress(40);
        save.getBinding().btnSave.performClick();
        AtomicReference<String> stored = new AtomicReference<>();
        waitFor(() -> {
            // Each poll runs the DAO lookup on a new thread and joins it, keeping the query off
            // the main thread. An interruption counts as not found yet.
            Thread lookup = new Thread(() -> stored.set(save.getViewModel().repository.themeDao.getByOriginalUri(pickedUri)));
            lookup.start();
            try {
                lookup.join();
            } catch (InterruptedException e) {
                return false;
            }
            return stored.get() != null;
        });
        assertNotNull(stored.get());
        assertTrue(save.isFinishing());

        // Builds a theme entry with id 1, the stored value and the original URI, and passes it as
        // "themeModelME" to the apply screen.
        Intent apply = new Intent(context, PictureThemeActivity.class).putExtra("themeModelME", new MyThemeTable(1, stored.get(), pickedUri));
        PictureThemeActivity picture = Robolectric.buildActivity(PictureThemeActivity.class, apply).setup().get();
        picture.getBinding().btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Applying writes the stored value as the selected image and switches the selected
        // category to "image_themeNew".
        assertEquals(stored.get(), PreferenceManager.getDefaultSharedPreferences(context).getString("prefSelectedImageUri", null));
        assertEquals("image_themeNew", PreferenceManager.getDefaultSharedPreferences(context).getString("pref_selected_categoryNew", null));
    }
}
