package app.settings;

import androidx.lifecycle.f0_2;

import app.repository.DataRepository;

import y9.i_2;

public final class RepositoryHolderViewModel extends f0_2 {
    /**
     * Assigned once in the constructor, after the argument is passed to i_2.f.
     */
    public final DataRepository repository;

    public RepositoryHolderViewModel(DataRepository dataRepository) {
        super();
        i_2.f(dataRepository, "dataRepository");
        this.repository = dataRepository;
    }


}
