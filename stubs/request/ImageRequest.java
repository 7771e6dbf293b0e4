// Stand-in for CropIwa's save config (com.steelkiwi:cropiwa, not served): where and how the crop is written.
package request;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageRequest {
    public final Uri dstUri;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    public int width;
    public int height;
    public int quality = 90;

    public ImageRequest(Uri dstUri) {
        this.dstUri = dstUri;
    }
}
