/*
 * Background task that deletes a list of translation rows in a single translation DAO call.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DeleteTranslationsTask extends Lambda implements Function1 {
    public final List<kngtranslationTable> translations;
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails fast.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        this.repository.translationDao.deletehcpng(translations);
        return Unit.INSTANCE;
    }

    public DeleteTranslationsTask(DataRepository dataRepository, List<? extends kngtranslationTable> list) {
        super(1);
        this.repository = dataRepository;
        // The unchecked cast only narrows the element type and keeps the same list object, so
        // changes the caller makes before the task runs are seen.
        this.translations = (List<kngtranslationTable>) list;
    }
}
