// Stand-in for CropIwa's crop task (com.steelkiwi:cropiwa, not served): cuts the region, scales it and writes the file.
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import request.ImageRequest;
import settings.ImageSettings;

public final class CropTask extends AsyncTask<Void, Void, Throwable> {
    private final Context context;
    private final CropRegion region;
    private final Uri srcUri;
    private final ImageRequest request;

    /**
     * The settings argument is ignored in this stub, so no shape mask is applied to the cut
     * region, unlike CropIwa, whose crop task applies its configured shape mask to the cropped
     * bitmap before compressing it.
     */
    public CropTask(Context context, CropRegion region, ImageSettings settings, Uri srcUri, ImageRequest request) {
        this.context = context;
        this.region = region;
        this.srcUri = srcUri;
        this.request = request;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        try {
            Bitmap source;
            try (InputStream in = open(context, srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            int w = source.getWidth();
            int h = source.getHeight();
            Rect cut = new Rect(
                    clamp(Math.round(region.cropRect.left * w), w), clamp(Math.round(region.cropRect.top * h), h),
                    clamp(Math.round(region.cropRect.right * w), w), clamp(Math.round(region.cropRect.bottom * h), h));
            Bitmap cropped = Bitmap.createBitmap(source, cut.left, cut.top,
                    Math.max(1, cut.width()), Math.max(1, cut.height()));
            Bitmap result = request.width > 0 && request.height > 0
                    ? Bitmap.createScaledBitmap(cropped, request.width, request.height, true) : cropped;
            try (OutputStream out = "file".equals(request.dstUri.getScheme())
                    ? new FileOutputStream(request.dstUri.getPath())
                    : context.getContentResolver().openOutputStream(request.dstUri)) {
                result.compress(request.compressFormat, request.quality, out);
            }
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /** Files are read directly; other addresses through the content resolver. */
    public static InputStream open(Context context, Uri uri) throws java.io.IOException {
        return "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    protected void onPostExecute(Throwable error) {
        notifyListener(error);
    }

    /**
     * This stub calls the listener kept in ImageCropper directly on the main thread, whereas
     * CropIwa reports a saved or failed crop through a local broadcast that its result receiver
     * passes on.
     */
    private void notifyListener(Throwable error) {
        com.steelkiwi.cropiwa.CropIwaView.c_2 listener = ImageCropper.INSTANCE.listener;
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onCroppedRegionSaved(request.dstUri);
        } else {
            listener.onError(error);
        }
    }
}
