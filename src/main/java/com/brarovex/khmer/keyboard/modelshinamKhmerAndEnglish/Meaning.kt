/*
 * Pairs a part of speech with its list of Definition entries.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

data class Meaning(
    val partOfSpeech: String,
    val definitions: List<Definition>

)
