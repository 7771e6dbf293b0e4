/*
 * Receives the row id of an inserted translation as a Number and copies it into the id field of
 * the translation it was built with, so the object in memory matches its stored row.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Stores the row id returned by the insert on the translation
public final class AssignTranslationIdCallback extends Lambda implements Function1 {
    public final kngtranslationTable translation;

    @Override
    public final Object invoke(Object obj) {
        // Any Number subtype works here; a null or non-Number argument throws before the id is
        // changed.
        long longValue = ((Number) obj).longValue();
        kngtranslationTable translation = this.translation;
        Intrinsics.checkNotNull(translation);
        // The id field is an int, so the long is narrowed; for example 42L becomes 42.
        translation.id = (int) longValue;
        return Unit.INSTANCE;
    }

    public AssignTranslationIdCallback(kngtranslationTable kngtranslationtable) {
        super(1);
        this.translation = kngtranslationtable;
    }
}
