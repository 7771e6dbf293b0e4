/*
 * Holds the repository and a LiveData with the chosen target language code, filled at creation
 * from the value stored under "lastSelectedDestLanCode".
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends ViewModel {

  public final DataRepository repository;
  public final MutableLiveData<String> selectedLanguage = new MutableLiveData<>();


  public LanguageViewModel(final DataRepository dataRepository) {
    super();
    this.repository = dataRepository;
    Intrinsics.checkNotNullParameter(repository, "dataRepository");
    final String previous = repository.tinyDB.getStringWithDefault("lastSelectedDestLanCode", "en");
    // If the stored lookup yields null, "ps" is used, so observers never start with a null code.
    String value = previous == null ? "ps" : previous;
    selectedLanguage.setValue(value);
  }


}
