/*
 * Runs once per launch as a suspend lambda that never suspends, so invokeSuspend does all the work
 * in one pass: fade, write, record and finish. The opacity comes from the seek bar at the moment
 * it runs, not from the preview bitmap, and the fade is applied again to the unfaded bitmap it was
 * given. create copies the captured activity, flag, name and bitmap into a new instance for each
 * launch.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Save of a new picture theme: the picture with the seek bar's opacity is written over the cropped
 * file, and its row is added (or, when hasTheme, the earlier row of the same picture takes the new
 * file), so the theme grid lists it.
 */
@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyImageTranspaenctActivity$onCreate$4$1", f = "MyImageTranspaenctActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveTransparentThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyImageTranspaenctActivity activity;
    public final boolean hasTheme;
    public final String fileName;
    public final Bitmap bitmap;

    public SaveTransparentThemeCoroutine(MyImageTranspaenctActivity activity, boolean hasTheme, String fileName, Bitmap bitmap, Continuation<? super SaveTransparentThemeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.hasTheme = hasTheme;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in on resume; otherwise the argument is unused.
        ResultKt.throwOnFailure(obj);
        MyImageTranspaenctActivity activity = this.activity;
        // For example, progress 40 gives 0.4f, so each pixel keeps 102/255 of its alpha.
        Bitmap image = MyImageTranspaenctActivity.applyTransparency(activity, this.bitmap, ((float) activity.getBinding().seekBar.getProgress()) / 100.0f);
        File folder = new File(activity.getFilesDir(), "themes");
        folder.mkdirs();
        File file = new File(folder, this.fileName);
        // The stream replaces any file of that name and is closed whether or not compress
        // succeeds. The quality value of 100 does not change PNG output, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure, nothing is recorded and the activity stays open.
            Toast.makeText(activity, "Could not save the theme.", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Stored as a file: uri, the form that DeleteCustomThemeFile turns back into a path.
        String uri = Uri.fromFile(file).toString();
        if (this.hasTheme) {
            activity.getViewModel().saveLanguagePair(activity.originalUri, uri);
        } else {
            activity.getViewModel().saveTheme(new MyThemeTable(0, uri, activity.originalUri));
        }
        // Reached only after the row has been handed to the view model.
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTransparentThemeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveTransparentThemeCoroutine(this.activity, this.hasTheme, this.fileName, this.bitmap, (Continuation) continuation);
    }
}
