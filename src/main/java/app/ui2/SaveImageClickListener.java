/*
 * Starts saving a transparent theme image when clicked. The bitmap, output name and keepAspect
 * flag captured at construction are handed to SaveTransparentThemeCoroutine, which runs in the
 * activity's lifecycle scope.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyImageTranspaenctActivity;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.SaveTransparentThemeCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageClickListener implements View.OnClickListener {
    public final MyImageTranspaenctActivity activity;
    public final Bitmap bitmap;
    public final String fileName;
    /**
     * Passed through unchanged to the coroutine; this class never reads it itself.
     */
    public final boolean keepAspect;

    public SaveImageClickListener(
            MyImageTranspaenctActivity activity2,
            boolean keepAspect,
            String outName,
            Bitmap bitmap2) {
        this.activity = activity2;
        this.keepAspect = keepAspect;
        this.fileName = outName;
        this.bitmap = bitmap2;
    }

    @Override
    public final void onClick(View view) {
        boolean keepAspect = this.keepAspect;
        String fileName = this.fileName;
        Bitmap bitmap2 = this.bitmap;
        int i = MyImageTranspaenctActivity.DEFAULT_INDEX;
        MyImageTranspaenctActivity myImageTranspaenctActivity =
                this.activity;
        Intrinsics.checkNotNullParameter(myImageTranspaenctActivity, "this$0");

        // lifecycleScope cancels the coroutine when the activity is destroyed, so a save still
        // running at that point is abandoned. Each click launches a separate coroutine with the
        // same bitmap and name.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myImageTranspaenctActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTransparentThemeCoroutine(myImageTranspaenctActivity, keepAspect, fileName, bitmap2, null));
    }
}
