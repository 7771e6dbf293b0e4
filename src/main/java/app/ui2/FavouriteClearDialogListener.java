/*
 * Confirm handler of the clear-favourites dialog. It hides the screen's delete button, starts
 * clearing all favourites through the view model's repository, and dismisses the dialog. The
 * confirmation toast is not shown here; it is handed to the clear task as its callback.
 */
package app.ui2;

import android.content.DialogInterface;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc;

import app.repository.ClearFavoritesThenNotifyTask;
import app.repository.DataRepository;
import app.settings.FavoriteViewModel;
import tasks.CoroutineLauncher;

public final class FavouriteClearDialogListener implements DialogInterface.OnClickListener {
    public final FavouritehcActivityhc activity;

    public FavouriteClearDialogListener(FavouritehcActivityhc activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavouritehcActivityhc activity = this.activity;
        // 8 is View.GONE, so the button is hidden before the clear task is even launched.
        activity.getBinding().btndeletehc.setVisibility(8);
        // Clear all favourites using the view model
        FavoriteViewModel viewModel = (FavoriteViewModel) activity.viewModelLazy.getValue();
        ToastDeleteAllFavouriteAction onCleared = new ToastDeleteAllFavouriteAction(activity);
        DataRepository repository = viewModel.repository;
        CoroutineLauncher.launch(repository, new ClearFavoritesThenNotifyTask(repository, onCleared));
        dialog.dismiss();
    }
}
