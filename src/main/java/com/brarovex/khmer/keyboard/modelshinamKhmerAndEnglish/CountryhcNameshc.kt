/*
 * Mutable record of a country name and code with an integer flag.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

data class CountryhcNameshc(
    var countryName: String,
    var countryFlag: Int,
    var countryCode: String
)
