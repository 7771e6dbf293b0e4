/*
 * Translates the input from sourceLanguageCode to destLanguageCode on the IO dispatcher, then
 * updates the fragment's views in the caller's context. On success it shows the output, resets the
 * favorite icon, keeps the result in currentTranslation and queues an insert through
 * CoroutineLauncher. On failure it only restores the translate button and hides the progress bar,
 * which the click listener had swapped before calling.
 */
package app.ui

import android.view.View
import app.keyboard.settings.Translator
import app.repository.InsertTranslationTask
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable
import tasks.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translateTextCoroutine(fragment: HomeTranslationFragment, text: String) {
    val translated = withContext(Dispatchers.IO) {
        Translator.translate(
            originalText = text,
            spoken = fragment.sourceLanguageCode,
            translated = fragment.destLanguageCode
        )
    }
    // The output and stored history change only for a non-null, non-blank result.
    if (!translated.isNullOrBlank()) {
        fragment.binding.crdTranslationButton.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.outputContainer.visibility = View.VISIBLE
        // A new translation starts as not favorited, matching the false passed to the record
        // below. The icon is reset so the previous item's favorite state does not carry over.
        fragment.binding.imgOutputFavButton.setImageResource(R.drawable.ic_unfill_favorite_icon)
        fragment.binding.tvOutputText.setText(translated)
        fragment.currentTranslation = kngtranslationTable(
            text,
            translated,
            fragment.sourceLanguageCode,
            fragment.destLanguageCode,
            false
        )
        val repo = fragment.viewModel.repository
        // The insert uses the currentTranslation just assigned, so a later favorite toggle updates
        // this same object.
        CoroutineLauncher.doAsync(repo, InsertTranslationTask(repo, fragment.currentTranslation!!))
    } else {
        // No answer: the button comes back so the user can try again.
        fragment.binding.crdTranslationButton.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
    }
}
