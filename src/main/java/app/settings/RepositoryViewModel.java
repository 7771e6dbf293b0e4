/*
 * Rejects a null DataRepository at construction but keeps no reference to it and has no other
 * behaviour.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel extends ViewModel {

  public RepositoryViewModel(
      DataRepository dataRepository
  ) {
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");

  }

}
