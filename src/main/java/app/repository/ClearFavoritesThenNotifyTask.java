/*
 * Background task that calls deletehcpngAllFavorite on the repository's favorite DAO, then hands
 * the done callback to the UI thread inside a FavoritesClearedCallback. The callback is scheduled
 * only after the delete call has returned.
 */
package app.repository;

import app.ui2.ToastDeleteAllFavouriteAction;
import tasks.AsyncScope;
import tasks.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Deletes all favorites, then runs the callback on the UI thread
public final class ClearFavoritesThenNotifyTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final Function0<Unit> onDone;

    @Override
    public final Object invoke(Object obj) {
        AsyncScope asyncScope = (AsyncScope) obj;
        // The argument must be a non-null AsyncScope; null fails here before anything is deleted.
        Intrinsics.checkNotNullParameter(asyncScope, "$this$doAsync");
        repository.favoriteDao.deletehcpngAllFavorite();
        // If the delete throws, this line is never reached and the callback is not scheduled.
        CoroutineLauncher.uiThread(asyncScope, new FavoritesClearedCallback(onDone));
        return Unit.INSTANCE;
    }

    public ClearFavoritesThenNotifyTask(DataRepository dataRepository, ToastDeleteAllFavouriteAction toastDeleteAllFavouriteAction) {
        super(1);
        this.repository = dataRepository;
        this.onDone = toastDeleteAllFavouriteAction;
    }
}
