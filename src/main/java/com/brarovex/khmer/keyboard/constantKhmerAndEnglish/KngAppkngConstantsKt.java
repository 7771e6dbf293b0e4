/*
 * Holds one string constant, annotated @Keep so that code shrinking keeps it.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish;

import androidx.annotation.Keep;

public final class KngAppkngConstantsKt {
    @Keep
    public static final String AGREED_WITH_TERMS_CONDITIONS = "agreed_with_terms";
}
