/*
 * Saves the current crop when clicked. It builds an image request for fileName inside folder and
 * derives a crop region from rectangles copied out of the crop view and its crop config. It then
 * runs a CropTask with that region, the view's image settings and its source URI.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyThemeCroopingActivity;
import com.steelkiwi.cropiwa.CropIwaView;

import java.io.File;

import config.CropConfig;
import request.ImageRequest;
import crop.CropRegion;
import crop.CropTask;
import crop.ImageCropper;
import settings.ImageSettings;
import kotlin.jvm.internal.Intrinsics;

public final class CropSaveClickListener implements View.OnClickListener {
    public final MyThemeCroopingActivity activity;
    public final File folder;
    public final String fileName;

    public CropSaveClickListener(File file, String fileName, MyThemeCroopingActivity myThemeCroopingActivity) {
        this.folder = file;
        this.fileName = fileName;
        this.activity = myThemeCroopingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MyThemeCroopingActivity.DEFAULT_VALUE;
        File folder = this.folder;
        // A null folder, name or activity throws here, before any file object or task is created.
        Intrinsics.checkNotNullParameter(folder, "$folder");
        String fileName = this.fileName;
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        MyThemeCroopingActivity myThemeCroopingActivity = this.activity;
        Intrinsics.checkNotNullParameter(myThemeCroopingActivity, "this$0");

        File outputFile = new File(folder, fileName);
        CropIwaView cropIwaView = myThemeCroopingActivity.getBinding().cropView;
        Uri fromFile = Uri.fromFile(outputFile);
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
        ImageRequest request = new ImageRequest(fromFile);
        // The format, the size of 624 by 283 and the quality of 80 are fixed here for every save
        // from this button.
        request.compressFormat = Bitmap.CompressFormat.PNG;
        request.width = 624;
        request.height = 283;
        request.quality = 80;
        com.steelkiwi.cropiwa.a_2 viewState = cropIwaView.s;
        viewState.h();
        // new RectF copies the rectangle, so the region holds its own values rather than ones the
        // view may later change.
        RectF viewRect = new RectF(viewState.w);

        com.steelkiwi.cropiwa.a_2 viewState2 = cropIwaView.s;
        viewState2.h();
        RectF viewRect2 = new RectF(viewState2.w);

        CropConfig cropConfig = cropIwaView.t;
        cropConfig.getClass();
        RectF cropConfigRect = new RectF(cropConfig.cropRect);

        // Both relative regions are taken against the same copied view rectangle, which is passed
        // first to CropRegion.relative.
        CropRegion cropRegion =
                new CropRegion(
                        CropRegion.relative(
                                viewRect, viewRect2),
                        CropRegion.relative(
                                viewRect,
                                cropConfigRect));

        ImageSettings imageSettings = cropIwaView.u_3.n.e();
        ImageCropper imageCropper = ImageCropper.INSTANCE;
        Context context = cropIwaView.getContext();
        Uri imagePos = cropIwaView.x;
        imageCropper.getClass();

        // Passing the application context keeps this activity out of the task's context reference.
        CropTask cropTask = new CropTask(context.getApplicationContext(), cropRegion, imageSettings, imagePos, request);
        cropTask.execute(new Void[0]);
    }
}
