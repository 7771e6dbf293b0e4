package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyThemeCroopingActivity;
import com.steelkiwi.cropiwa.CropIwaView;

/**
 * Stores only the activity, file name and enabled flag. This body declares no methods of its own.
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

}
