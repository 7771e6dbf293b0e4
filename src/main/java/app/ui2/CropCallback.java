package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyThemeCroopingActivity;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyImageTranspaenctActivity;
import com.steelkiwi.cropiwa.CropIwaView;

import android.content.Intent;
import android.net.Uri;

/**
 * When the crop is written, the transparency step opens with it and the crop screen closes;
 * enabled tells that an earlier theme of the same picture is replaced.
 */
public final class CropCallback implements CropIwaView.c_2 {
    public final MyThemeCroopingActivity activity;
    public final String fileName;
    public final boolean enabled;

    public CropCallback(
            MyThemeCroopingActivity activity2,
            String fileName,
            boolean enabled) {
        this.activity = activity2;
        this.fileName = fileName;
        this.enabled = enabled;
    }

    @Override
    public final void onCroppedRegionSaved(Uri bitmapUri) {
        Intent intent = new Intent(this.activity, MyImageTranspaenctActivity.class);
        intent.putExtra("croppedPath", bitmapUri.getPath());
        intent.putExtra("fileName", this.fileName);
        intent.putExtra("hasTheme", this.enabled);
        intent.putExtra("imageUri", this.activity.originalUri);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

}
