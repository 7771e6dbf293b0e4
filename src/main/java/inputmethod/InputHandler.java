/*
 * Routes several unrelated callbacks to one target object fixed at construction. Committed IME
 * content becomes a ClipData that is offered to a view, scheduled work is run, a Task is passed
 * with its completion source to a helper, a deferred provider fills a component holder or a
 * Crashlytics proxy, a database is handed on, and an activity result restores a favourite
 * translation into a fragment. Each callback casts target to the type it needs, so an instance
 * works only for the callbacks that match what it was built with; kind is read only in handle.
 */
package inputmethod;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.room.x_2;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;

import java.util.concurrent.atomic.AtomicReference;

import androidx.arch.core.util.Function;
import components.ComponentHolder;
import app.repository.DataRepository;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import interop.InteropComponent;
import kotlin.jvm.internal.Intrinsics;
import scheduling.ScheduledWork;
import app.settings.SettingsViewModel;
import sqlite.SqlDatabase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.ui.HomeTranslationFragment;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Shared implementation behind several callbacks; {@link #kind} picks the behaviour where one
 * callback serves more than one purpose.
 */
public final class InputHandler implements CommitContentListener, Function, SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler, Continuation, ActivityResultCallback<ActivityResult> {

    public final Object target;
    public final int kind;

    public InputHandler(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    public final boolean performCommitContent(InputContentCompat inputContentInfo, int flags, Bundle opts) {

        // The view must support receiving content; it gets the payload through
        // ViewCompat.performReceiveContent at the end.
        View view = (View) this.target;

        // On API 25 and later the read permission has to be requested before the content is passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // If read access cannot be granted, the content is reported as not handled, so
                // ContentInputConnection falls back to the wrapped connection.
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // Only the API 25 variant returns a platform object here, and that is the one created
            // on those releases.
            InputContentInfo info = (InputContentInfo) inputContentInfo.impl.unwrap();
            // The bundle is copied before the extra is added, so the caller's bundle is left
            // unchanged.
            opts = (opts == null) ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipDescription description = inputContentInfo.impl.getDescription();
        ClipData.Item item = new ClipData.Item(inputContentInfo.impl.getContentUri());
        ClipData clip = new ClipData(description, item);

        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // APIs 31
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever part of the payload was not used; null means the
        // view took all of it, which counts as handled.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final Object execute() {

        return ((ScheduledWork) this.target).perform();
    }

    @Override
    public final Object then(Task task) {

        return Utils.a((TaskCompletionSource) this.target, task);
    }

    @Override
    public final void handle(Provider task) {

        // Only kind 3 behaves differently; every other kind treats target as a ComponentHolder.
        switch (kind) {

            case 3: { // Update the Crashlytics Deferred Proxy.

                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, task);

            } break;

            default: {

                ComponentHolder bridge = (ComponentHolder) this.target;

                // getClass() here only makes a null target throw NullPointerException before the
                // provider is read.
                bridge.getClass();
                Object result = task.get();
                InteropComponent auth = (InteropComponent) result;
                AtomicReference<InteropComponent> authRef = bridge.current;
                // The provider's value becomes the holder's current component, visible to any
                // thread that reads the AtomicReference.
                authRef.set(auth);
            }
        }
    }

    @Override
    public final Object apply(Object target) {
        return x_2.a((x_2) this.target, (SqlDatabase) target);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        HomeTranslationFragment fragment = (HomeTranslationFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");

        // -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves the fragment as it
        // is.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent intent = result.getData();
        kngfavoriteTable selectedFavouriteObj = null;
        if (intent != null) {
            // The result must carry the favourite row as a parcelable under KEY_FAVOURITE; with no
            // intent or no extra nothing is restored.
            selectedFavouriteObj = intent.getParcelableExtra("KEY_FAVOURITE");
        }
        if (selectedFavouriteObj != null) {
            // Construct the translation table object
            kngtranslationTable translationTableObject = new kngtranslationTable(
                    selectedFavouriteObj.inputString,
                    selectedFavouriteObj.outputString,
                    selectedFavouriteObj.sourceLanCode,
                    selectedFavouriteObj.destLanCode,
                    selectedFavouriteObj.isFavorite
            );
            // The rebuilt row keeps the favourite's id, so the favourite button acts on that row.
            translationTableObject.id = selectedFavouriteObj.id;
            // From here on, the fragment treats this rebuilt row as its current translation.
            fragment.currentTranslation = translationTableObject;

            fragment.sourceLanguageCode = String.valueOf(translationTableObject.sourceLanCode);
            fragment.destLanguageCode = String.valueOf(translationTableObject.destLanCode);

            fragment.binding.etInputText.setText(translationTableObject.inputString);

            fragment.binding.outputContainer.setVisibility(View.VISIBLE);
            fragment.binding.tvOutputText.setText(translationTableObject.outputString);

            // The source language is saved through the view model and the destination is written
            // straight to the repository's tinyDB under lastSelectedDestLanCode, so both sides of
            // the restored pair are stored as the last selection.
            fragment.getViewModel().setLastSelectedSourceLanguage(fragment.sourceLanguageCode);
            SettingsViewModel viewModel = fragment.getViewModel();
            String destLanguageCode = fragment.destLanguageCode;
            DataRepository repository = viewModel.repository;
            repository.tinyDB.putString("lastSelectedDestLanCode", destLanguageCode);

            // The icon shows the restored row's favourite state, filled or unfilled.
            if (translationTableObject.isFavorite) {
                fragment.binding.imgOutputFavButton.setImageResource(R.drawable.ic_hc_fill_favroite_icon);
            } else {
                fragment.binding.imgOutputFavButton.setImageResource(R.drawable.ic_unfill_favorite_icon);
            }

            // Called once the language codes and texts are in place.
            fragment.updateLanguageLabels();
        }
    }

}
