package androidx.room;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyThemeCroopingActivity;

import ui.ThemeFragment;

/**
 * The app's merged result callback under a borrowed name: type picks the role. Type 3: the picture
 * picked on the theme page goes on to the crop screen.
 */
public final class f_2 implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final Object owner;

    public f_2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.type) {
            case 3: {
                ThemeFragment fragment = (ThemeFragment) this.owner;
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                    Intent intent = new Intent(fragment.requireActivity(), MyThemeCroopingActivity.class);
                    intent.putExtra("imageUri", data.getData().toString());
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
