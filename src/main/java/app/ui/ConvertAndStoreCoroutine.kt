/*
 * Translates text off the main thread in one of two directions, then saves the result as a
 * conversation record and speaks it, but only when the result is not null or blank. When the flag
 * is true, the text goes from sourceLanCode to destLanCode. When it is false, the two codes swap.
 */
package app.ui

import app.keyboard.settings.Translator
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun convertAndStoreCoroutine(
    fragment: HomeConversationFragment,
    text: String,
    isSpokenToTranslated: Boolean,
) {
    val outputText = when {
        isSpokenToTranslated -> withContext(Dispatchers.IO) {
            Translator.translate(
                originalText = text,
                spoken = fragment.sourceLanCode,
                translated = fragment.destLanCode
            )
        }

        else -> withContext(Dispatchers.IO) {
            Translator.translate(
                originalText = text,
                spoken = fragment.destLanCode,
                translated = fragment.sourceLanCode
            )
        }
    }

    if (!outputText.isNullOrBlank()) {
        // The language arguments follow the direction used in the translation above, so the
        // record's fourth and fifth values are the languages actually translated from and to.
        val record = when {
            isSpokenToTranslated -> kngconversationTable(
                0,
                text,
                outputText,
                fragment.sourceLanCode,
                fragment.destLanCode,
                isSpokenToTranslated
            )
            else -> kngconversationTable(
                0,
                text,
                outputText,
                fragment.destLanCode,
                fragment.sourceLanCode,
                isSpokenToTranslated
            )
        }
        fragment.viewModel.saveConversation(record)
        // Speech is requested after the save call and reads the output text back from the record.
        fragment.viewModel.speakText(record.destLanCode!!, record.outputString!!)
    }
}
