/*
 * Background task that removes one favorite through the repository's favorite DAO, with no result
 * or callback.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteFavoriteTask extends Lambda implements Function1 {
    public final kngfavoriteTable favorite;
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails fast, before the delete.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        // The favorite is held by reference and read only when the task runs.
        this.repository.favoriteDao.deletehcpng(favorite);
        return Unit.INSTANCE;
    }

    public DeleteFavoriteTask(DataRepository dataRepository, kngfavoriteTable kngfavoritetable) {
        super(1);
        this.repository = dataRepository;
        this.favorite = kngfavoritetable;
    }
}
