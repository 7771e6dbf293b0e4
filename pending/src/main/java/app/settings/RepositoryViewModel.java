package app.settings;

import androidx.lifecycle.f0_2;

import app.repository.DataRepository;

import y9.i_2;

public final class RepositoryViewModel extends f0_2 {

  public RepositoryViewModel(
      DataRepository dataRepository
  ) {
    i_2.f(dataRepository, "dataRepository");

  }

}
