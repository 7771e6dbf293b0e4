// Stand-in for CropIwa's CropIwaView (com.steelkiwi:cropiwa, not served): shows the picked image; the crop area is the whole image.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

import config.CropConfig;
import crop.ImageCropper;
import settings.ImageSettings;

public class CropIwaView extends View {
    /** Where the image lies in the view. */
    public final a_2 s = new a_2(this);
    /** The crop area, in view coordinates. */
    public final CropConfig t = new CropConfig();
    public final ImageState u_3 = new ImageState();
    /** The picked image. */
    public Uri x;

    public CropIwaView(Context context) {
        super(context);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUri(Uri uri) {
        x = uri;
        s.bitmap = null;
        try (InputStream in = crop.CropTask.open(getContext(), uri)) {
            s.bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            if (ImageCropper.INSTANCE.listener != null) {
                ImageCropper.INSTANCE.listener.onError(e);
            }
        }
        s.h();
        invalidate();
    }

    /** The listener hears when a crop was written, or failed. */
    public void setCropSaveCompleteListener(c_2 listener) {
        // One listener serves every view here, held in a shared singleton, so the last one set
        // wins; CropIwa keeps a listener per view.
        ImageCropper.INSTANCE.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        s.h();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = s.bitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, s.w, null);
        }
    }

    /** Crop saved / crop failed. */
    public interface c_2 {
        default void onCroppedRegionSaved(Uri bitmapUri) {
        }

        default void onError(Throwable e) {
        }
    }

    public static final class ImageState {
        public final SettingsSource n = new SettingsSource();
    }

    public static final class SettingsSource {
        private final ImageSettings settings = new ImageSettings();

        public ImageSettings e() {
            return settings;
        }
    }
}
