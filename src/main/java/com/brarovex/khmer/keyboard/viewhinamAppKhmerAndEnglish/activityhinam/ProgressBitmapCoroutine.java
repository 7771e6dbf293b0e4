/*
 * Recomputes the transparency preview after the seek bar moves. It reads the seek bar's current
 * progress and scales it to a fraction. It hands that fraction and the captured source bitmap to
 * the activity's applyTransparency, stores the result in the activity's previewBitmap field and
 * shows it in the image view. create copies the activity and bitmap into a new instance, and
 * invoke runs the body immediately.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyImageTranspaenctActivity$onCreate$3$onProgressChanged$1", f = "MyImageTranspaenctActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final MyImageTranspaenctActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The source bitmap captured at launch is used, not the previous preview, so repeated
        // moves do not stack transparency on an already faded image.
        Bitmap bmp = this.bitmap;
        Intrinsics.checkNotNullExpressionValue(bmp, "bmp");

        MyImageTranspaenctActivity self = this.activity;
        // Progress is divided by 100 as a float: a progress of 40 gives 0.4f.
        self.previewBitmap = MyImageTranspaenctActivity.applyTransparency(self, bmp, ((float) self.getBinding().seekBar.getProgress()) / 100.0f);
        self.getBinding().imageView.setImageBitmap(self.previewBitmap);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressBitmapCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ProgressBitmapCoroutine(MyImageTranspaenctActivity activity, Bitmap bitmap, Continuation<? super ProgressBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressBitmapCoroutine(this.activity, this.bitmap, (Continuation) continuation);
    }
}
