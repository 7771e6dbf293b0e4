/*
 * Kotlin no-argument callback that shows a short confirmation toast on the favourites screen.
 * FavouriteClearDialogListener hands it to the clear-favourites task, so the toast comes from that
 * task rather than from the click.
 */
package app.ui2;

import android.widget.Toast;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastDeleteAllFavouriteAction extends Lambda implements Function0 {
    public final FavouritehcActivityhc activity;

    public ToastDeleteAllFavouriteAction(FavouritehcActivityhc activityhc) {
        super(0);
        this.activity = activityhc;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(this.activity, "Delete All Favourite.", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
