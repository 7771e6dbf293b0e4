/*
 * Saves a changed favorite entry as background tasks handed to CoroutineLauncher.doAsync with the
 * repository.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;

import app.repository.DataRepository;
import app.repository.DeleteFavoriteTask;
import app.repository.InsertFavoriteTask;
import app.repository.UpdateFavoriteTask;

import tasks.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteViewModel extends ViewModel {
  public final DataRepository repository;

  public FavoriteViewModel(DataRepository dataRepository) {
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    this.repository = dataRepository;
  }

  /**
   * Always queues an update of the entry, then queues an insert when isFavorite is true or a
   * delete when it is false; the update is launched with the repository as doAsync's first
   * argument, the insert or delete with the entry itself.
   */
  public final void updateFavorite(final kngfavoriteTable kngFavoriteTable) {
    Intrinsics.checkNotNullParameter(kngFavoriteTable, "kngfavoriteTable");

    CoroutineLauncher.doAsync(repository, new UpdateFavoriteTask(repository, kngFavoriteTable));

    if (kngFavoriteTable.isFavorite) {
      CoroutineLauncher.doAsync(kngFavoriteTable, new InsertFavoriteTask(repository, kngFavoriteTable));
    } else {
      CoroutineLauncher.doAsync(kngFavoriteTable, new DeleteFavoriteTask(repository, kngFavoriteTable));
    }
  }
}
