package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.graphics.Bitmap;

import ha.CoroutineScope;

import o9.Unit;

import q9.Continuation;

import s9.DebugMetadata;
import s9.SuspendLambda;

import x9.Function2;

import y9.Intrinsics;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyImageTranspaenctActivity$onCreate$3$onProgressChanged$1", f = "MyImageTranspaenctActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressBitmapCoroutine extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final MyImageTranspaenctActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        f5.a_2.P(obj);
        Bitmap bmp = this.bitmap;
        Intrinsics.e(bmp, "bmp");

        MyImageTranspaenctActivity self = this.activity;
        // Progress is scaled by 1/100, so progress 40 gives 0.4f; a bar with a maximum of 100
        // covers 0 to 1.
        self.previewBitmap = MyImageTranspaenctActivity.applyTransparency(self, bmp, ((float) self.getBinding().seekBar.getProgress()) / 100.0f);
        // previewBitmap is set before it is shown, so the field holds the bitmap the view
        // displays.
        self.getBinding().imageView.setImageBitmap(self.previewBitmap);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressBitmapCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ProgressBitmapCoroutine(MyImageTranspaenctActivity activity, Bitmap bitmap, Continuation<? super ProgressBitmapCoroutine> continuation) {
        this.activity = activity;
        this.bitmap = bitmap;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressBitmapCoroutine(this.activity, this.bitmap, (Continuation) continuation);
    }
}
