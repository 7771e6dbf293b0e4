// Stand-in for CropIwa's cropper (com.steelkiwi:cropiwa, not served): keeps the view's crop listener.
package crop;

import com.steelkiwi.cropiwa.CropIwaView;

public final class ImageCropper {
    public static final ImageCropper INSTANCE = new ImageCropper();
    public CropIwaView.c_2 listener;

    private ImageCropper() {
    }
}
