/*
 * Keeps a non-null DataRepository in a public field for code that reaches it through the
 * ViewModel, and adds no behaviour of its own.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolderViewModel extends ViewModel {
    public final DataRepository repository;

    public RepositoryHolderViewModel(DataRepository dataRepository) {
        super();
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.repository = dataRepository;
    }


}
