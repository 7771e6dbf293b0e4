/*
 * Background task that inserts one favorite through the favorite DAO, the same kind of write
 * updateFavorite queues when a translation is marked as a favorite.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertFavoriteTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final kngfavoriteTable favorite;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        // Runs off the caller's thread; no id or completion signal is passed back.
        this.repository.favoriteDao.insert(this.favorite);
        return Unit.INSTANCE;
    }

    public InsertFavoriteTask(DataRepository dataRepository, kngfavoriteTable kngfavoritetable) {
        super(1);
        this.repository = dataRepository;
        this.favorite = kngfavoritetable;
    }
}
