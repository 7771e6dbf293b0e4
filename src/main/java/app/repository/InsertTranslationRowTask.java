/*
 * Second stage of saving a translation: on a background thread it inserts the row, then posts the
 * returned id to the UI thread, where the supplied callback receives it. In this package that
 * callback is an AssignTranslationIdCallback, which copies the id into the same translation
 * object.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import tasks.AsyncScope;
import tasks.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertTranslationRowTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final kngtranslationTable translation;
    public final Function1<Long, Unit> onInserted;

    @Override
    public final Object invoke(Object obj) {
        AsyncScope asyncScope = (AsyncScope) obj;
        Intrinsics.checkNotNullParameter(asyncScope, "$this$doAsync");
        // The DAO returns the new row id as a long, for example 42, and DeliverInsertedIdCallback
        // passes that value on unchanged.
        long insert = repository.translationDao.insert(translation);
        CoroutineLauncher.uiThread(asyncScope, new DeliverInsertedIdCallback(onInserted, insert));
        return Unit.INSTANCE;
    }

    public InsertTranslationRowTask(DataRepository dataRepository, kngtranslationTable kngtranslationtable, AssignTranslationIdCallback assignId) {
        super(1);
        this.repository = dataRepository;
        this.translation = kngtranslationtable;
        this.onInserted = assignId;
    }
}
