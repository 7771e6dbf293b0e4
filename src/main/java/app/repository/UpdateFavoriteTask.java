/*
 * Background task that copies a favorite's isFavorite flag onto the translation row with the same
 * id, using the translation DAO rather than the favorite DAO. It relies on favorite ids matching
 * translation ids, as updateFavorite sets them.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngtranslationTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UpdateFavoriteTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final kngfavoriteTable favorite;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        kngtranslationTblDAO kngtranslationtbldao = this.repository.translationDao;
        kngfavoriteTable kngfavoritetable = this.favorite;
        // Both values are read when the task runs; for example, a favorite with id 7 and
        // isFavorite false clears the flag on translation row 7.
        kngtranslationtbldao.updateFAv(kngfavoritetable.isFavorite, kngfavoritetable.id);
        return Unit.INSTANCE;
    }

    public UpdateFavoriteTask(DataRepository dataRepository, kngfavoriteTable kngfavoritetable) {
        super(1);
        this.repository = dataRepository;
        this.favorite = kngfavoritetable;
    }
}
