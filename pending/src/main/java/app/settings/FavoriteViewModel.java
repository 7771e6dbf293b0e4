package app.settings;

import androidx.lifecycle.f0_2;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;

import app.repository.DataRepository;
import app.repository.DeleteFavoriteTask;
import app.repository.InsertFavoriteTask;
import app.repository.UpdateFavoriteTask;

import gb.b_2;

import y9.i_2;

public final class FavoriteViewModel extends f0_2 {
  public final DataRepository repository;

  public FavoriteViewModel(DataRepository dataRepository) {
    i_2.f(dataRepository, "dataRepository");
    this.repository = dataRepository;
  }

  public final void saveFavorite(final kngfavoriteTable kngFavoriteTable) {
    i_2.f(kngFavoriteTable, "kngfavoriteTable");

    // The update task is submitted before the insert or delete task, and exactly one of those two
    // follows.
    b_2.a(repository, new UpdateFavoriteTask(repository, kngFavoriteTable));

    if (kngFavoriteTable.isFavorite) {
      b_2.a(kngFavoriteTable, new InsertFavoriteTask(repository, kngFavoriteTable));
    } else {
      b_2.a(kngFavoriteTable, new DeleteFavoriteTask(repository, kngFavoriteTable));
    }
  }
}
