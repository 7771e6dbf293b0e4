package app.ui

import android.view.View
import app.keyboard.settings.Translator
import app.repository.InsertTranslationTask
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable
import gb.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translateTextCoroutine(fragment: HomeTranslationFragment, text: String) {
    // The translation call runs on the IO dispatcher; the view updates below run back on the
    // caller's context.
    val translated = withContext(Dispatchers.IO) {
        Translator.translate(
            originalText = text,
            spoken = fragment.sourceLanguageCode,
            translated = fragment.destLanguageCode
        )
    }
    // Views and stored history change only for a non-null, non-blank result.
    if (!translated.isNullOrBlank()) {
        fragment.binding.translateButton.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.outputContainer.visibility = View.VISIBLE
        // A new result always starts unfavorited, matching isFavorite = false in the record below.
        fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_unfill_favorite_icon)
        fragment.binding.outputText.setText(translated)
        fragment.currentTranslation = kngtranslationTable(
            inputString = text,
            outputString = translated,
            spokenLanguageCode = fragment.sourceLanguageCode,
            translatedLanguageCode = fragment.destLanguageCode,
            isFavorite = false
        )
        val repo = fragment.getViewModel().repository
        // currentTranslation was assigned just above, so the non-null assertion holds here.
        b_2.a(repo, InsertTranslationTask(repo, fragment.currentTranslation!!))
    }
}
