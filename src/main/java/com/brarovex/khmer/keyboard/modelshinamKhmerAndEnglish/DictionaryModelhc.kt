/*
 * Loads a word list from a UTF-8 stream into an AutohcCompletehcWordhcModelhc and answers
 * completion queries from it. The constructor installs an empty model at once. An IO coroutine
 * then reads the stream line by line, builds a second model and swaps it into mDictionary on the
 * main thread. Until that swap, complete queries the empty model. If reading fails, another empty
 * model is swapped in instead.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

import android.util.Log
import androidx.annotation.Keep
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.StandardCharsets

@Keep
class DictionaryModelhc(inputStream: InputStream) {
    /**
     * Read by complete and replaced by updateUIWithAutoCompleteTrie, which assigns it on the main
     * thread.
     */
    var mDictionary: AutohcCompletehcWordhcModelhc

    init {
        mDictionary = AutohcCompletehcWordhcModelhc()
        loadAutoCompleteTrieInBackground(inputStream)
    }


    companion object {
        private var instance: DictionaryModelhc? = null

        // Phương thức để lấy instance duy nhất
        fun getInstance(inputStream: InputStream): DictionaryModelhc? {
            // Only the first call builds an instance; later calls return it and leave their
            // inputStream unread.
            if (instance == null) {
                instance = DictionaryModelhc(inputStream)
            }
            return instance
        }
    }


    @OptIn(DelicateCoroutinesApi::class)
    private fun loadAutoCompleteTrieInBackground(inputStream: InputStream) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

                val newAutoCompleteTrie = AutohcCompletehcWordhcModelhc()
                var word: String? = null

                // Each line is trimmed before insert, so "  cat " is stored as "cat"; the loop
                // ends when readLine returns null at end of stream.
                while (reader.readLine().also { word = it } != null) {
                    newAutoCompleteTrie.insert(word?.trim() ?: "")
                }

                // After loading, update the UI on the main thread
                updateUIWithAutoCompleteTrie(newAutoCompleteTrie)
            } catch (e: Exception) {
                val tag = "pakplagetypelog_" + javaClass.name
                // The stack trace is collected into a string so it goes out as one debug log
                // entry.
                val stringWriter = StringWriter()
                e.printStackTrace(PrintWriter(stringWriter, true))
                Log.d(tag, "Cannot load auto-complete trie for English: " + stringWriter.buffer.toString())
                val newAutoCompleteTrie = AutohcCompletehcWordhcModelhc()
                updateUIWithAutoCompleteTrie(newAutoCompleteTrie)
            } finally {
                // Runs after the swap has finished, because updateUIWithAutoCompleteTrie suspends
                // until its main-thread block returns.
                inputStream.close()
            }
        }
    }


    internal suspend fun updateUIWithAutoCompleteTrie(newAutoCompleteTrie: AutohcCompletehcWordhcModelhc) {
        withContext(Dispatchers.Main) {
            // Update your instance variables here, so they're accessed on the main thread
            mDictionary = newAutoCompleteTrie
        }
    }

    fun complete(word: String?): Collection<String> {
        // word must be non-null; the !! throws NullPointerException on null.
        return mDictionary.autoComplete(word!!)
    }
}
