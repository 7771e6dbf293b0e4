/*
 * A (Module) -> Unit that fills a Koin module with the app's shared objects and view models, all
 * built from the ApphcClasshc it receives. Each single is created on first request and then
 * reused, while each viewModel is created per owner.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import ads.AdConsentManager
import androidx.room.Room
import app.keyboard.settings.LanguageCatalog
import app.keyboard.settings.PreferenceStore
import app.keyboard.settings.ThemeResources
import app.keyboard.settings.VoiceRecognitionCodes
import app.repository.DataRepository
import app.settings.FavoriteViewModel
import app.settings.LanguageViewModel
import app.settings.SettingsViewModel
import app.settings.TranslationViewModel
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.kngdatabase
import com.brarovex.khmer.keyboard.utilshinamKhmerAndEnglish.SpeechhcHelperhchhc
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The app's Koin module: what the screens inject (the preferences, the consent manager, the Room
 * database and its DAOs, the repository) and the view models they obtain with viewModel() or
 * sharedViewModel().
 */
class AppKoinModule(private val app: ApphcClasshc) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { PreferenceStore.Factory.getInstance(app) }
        module.single { AdConsentManager(app) }
        // One database file named kngdatabase; a different name would open a separate file without
        // the stored rows.
        module.single { Room.databaseBuilder(app, kngdatabase::class.java, "kngdatabase").build() }
        // get resolves the single database above, so all four DAOs come from one Room instance;
        // declaration order does not matter because resolution happens at request time.
        module.single { get<kngdatabase>().conversationTblDao() }
        module.single { get<kngdatabase>().translationTblDao() }
        module.single { get<kngdatabase>().favoriteTblDao() }
        module.single { get<kngdatabase>().themeTblDao() }
        module.single { LanguageCatalog.INSTANCE }
        module.single { ThemeResources.INSTANCE }
        module.single { SpeechhcHelperhchhc(app) }
        module.single { VoiceRecognitionCodes() }
        module.single {
            // Each get() is resolved by the constructor's parameter type, so every parameter type
            // needs a definition in a loaded module, or Koin throws when the repository is first
            // requested.
            DataRepository(app, get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Each view model takes one dependency, resolved by the type of its constructor parameter.
        module.viewModel { SettingsViewModel(get()) }
        module.viewModel { LanguageViewModel(get()) }
        module.viewModel { FavoriteViewModel(get()) }
        module.viewModel { TranslationViewModel(get()) }
    }
}
