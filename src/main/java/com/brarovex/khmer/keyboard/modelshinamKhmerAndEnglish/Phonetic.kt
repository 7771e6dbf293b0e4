package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

/**
 * Only audio may be null; text is always required.
 */
data class Phonetic(
    val text: String,
    val audio: String? // Audio might not always be available
)
