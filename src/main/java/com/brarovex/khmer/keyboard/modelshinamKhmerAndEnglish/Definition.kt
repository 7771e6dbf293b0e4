/*
 * One definition with an optional example, synonyms and antonyms.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

data class Definition(
    val definition: String,
    val example: String?,
    val synonyms: List<String>?,
    val antonyms: List<String>?
)
