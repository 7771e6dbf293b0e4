package app.settings;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.t_2;

import app.repository.DataRepository;

import y9.i_2;

public final class LanguageViewModel extends f0_2 {

  public final DataRepository repository;
  public final t_2<String> selectedDestLanCode = new t_2<>();


  public LanguageViewModel(final DataRepository dataRepository) {
    super();
    this.repository = dataRepository;
    // The repository is assigned before being passed to i_2.f.
    i_2.f(repository, "dataRepository");
    final String previous = repository.tinyDB.getString("lastSelectedDestLanCode", "en");
    // "en" is the default for a missing key; "ps" is used only if getString still returns null.
    String value = previous == null ? "ps" : previous;
    selectedDestLanCode.j(value);
  }


}
