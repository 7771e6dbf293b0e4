/*
 * First stage of saving a translation, queued by DataRepository.insert. It pairs the translation
 * with an AssignTranslationIdCallback and queues InsertTranslationRowTask to do the write. Because
 * the callback and the write share one translation object, the id the insert returns ends up on
 * that object.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import tasks.AsyncScope;
import tasks.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertTranslationTask extends Lambda implements Function1 {
    public final kngtranslationTable translation;

    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails here, before anything is queued.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        kngtranslationTable translation = this.translation;
        AssignTranslationIdCallback assignId = new AssignTranslationIdCallback(translation);
        DataRepository repository = this.repository;
        repository.getClass();
        // The database write happens in the task queued here, not in this method.
        CoroutineLauncher.doAsync(repository, new InsertTranslationRowTask(repository, translation, assignId));
        return Unit.INSTANCE;
    }

    public InsertTranslationTask(DataRepository dataRepository, kngtranslationTable kngtranslationtable) {
        super(1);
        this.translation = kngtranslationtable;
        this.repository = dataRepository;
    }
}
