/*
 * Handles one press of delete in two steps. invokeSuspend reads the field's text through the
 * service's current input connection on the calling coroutine's dispatcher, and prints any
 * failure. It then switches to the main thread, where ShiftUpdate sets the keyboard's shift state
 * from that text and from the service's language and e-mail flags, and asks the service to delete.
 * A null text, from a missing connection or a failed read, still leads to the delete.
 */
package com.brarovex.khmer.keyboard.brarovexServiceClassKhmerAndEnglish

import android.util.Log
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InputTextCoroutine(private val keyAction: hcKeyboardhcMainBackendServiceClass.MyAsyncTask) {
    suspend fun invokeSuspend() {
        val invokeSuspend = keyAction

        var textBeforeCursor: String? = null
        try {
            val inputConnection = invokeSuspend.service.currentInputConnection
            if (inputConnection != null) {
                val extractedText: ExtractedText? =
                    inputConnection.getExtractedText(ExtractedTextRequest(), 0)
                textBeforeCursor = extractedText?.text?.toString()
            } else {
                Log.e("TAG", "InputConnection is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The keyboard view and the deletion are used on the main thread. textBeforeCursor is
        // still null here if the connection was missing or the read threw.
        withContext(Dispatchers.Main) { ShiftUpdate(invokeSuspend, textBeforeCursor) }
    }

    suspend fun ShiftUpdate(keyAction: hcKeyboardhcMainBackendServiceClass.MyAsyncTask, text: String?) {
        val primaryCode = keyAction.code
        val service = keyAction.service
        try {
            if (text != null) {
                val length = text.length
                val language = service.inputLanguage

                // Example: language 1, not an e-mail field, text "ab" gives length 2 and shift on,
                // while text "" gives shift off. Any other language, or an e-mail field, always
                // turns shift on here.
                if (language == 1) {
                    if (!service.emailField) {
                        if (length > 0)
                            service.getKeyboardView()?.setShifted(true)
                        else
                            service.getKeyboardView()?.setShifted(false)
                    } else
                        service.getKeyboardView()?.setShifted(true)

                } else
                    service.getKeyboardView()?.setShifted(true)

                // An empty field deletes nothing. In an e-mail field the shift set just above is
                // undone, so the keyboard ends up unshifted.
                if (text.isEmpty()) {
                    if (service.emailField) service.getKeyboardView()?.setShifted(false)
                } else {
                    service.handleBackspace(primaryCode)
                }
            } else {
                // With no text read, the delete is still tried; handleBackspace returns by itself
                // when there is no connection.
                service.handleBackspace(primaryCode)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
