/*
 * Runs as a one-argument Kotlin function that removes the picture file behind a stored theme uri
 * and returns Unit.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the file uri stored for a picture theme and deletes that file. A null uri, or one with
 * no file behind it, deletes nothing.
 */
public final class DeleteCustomThemeFile extends Lambda implements Function1 {
    public DeleteCustomThemeFile() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String uri = (String) obj;
        if (uri != null) {
            String path = uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri;
            if (path != null) {
                new File(path).delete();
            }
        }
        return Unit.INSTANCE;
    }
}
