/*
 * A word with non-null lists of its phonetics and meanings.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

data class DictionaryApiResponse(
    val word: String,
    val phonetics: List<Phonetic>,
    val meanings: List<Meaning>
)
