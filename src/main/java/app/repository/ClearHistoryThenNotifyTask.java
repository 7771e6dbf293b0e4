/*
 * Background task that clears history through the translation DAO, not the conversation DAO used
 * by ClearHistoryTask, and then hands the done callback to the UI thread wrapped in a
 * HistoryClearedCallback.
 */
package app.repository;

import app.ui2.DeleteAllHistoryAction;
import tasks.AsyncScope;
import tasks.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Deletes the translation history, then runs the callback on the UI thread
public final class ClearHistoryThenNotifyTask extends Lambda implements Function1 {
    public final DataRepository repository;
    public final Function0<Unit> onDone;

    @Override
    public final Object invoke(Object obj) {
        AsyncScope asyncScope = (AsyncScope) obj;
        // A null scope fails here, before the delete.
        Intrinsics.checkNotNullParameter(asyncScope, "$this$doAsync");
        // If this throws, the next line never runs, so the done callback is never scheduled.
        repository.translationDao.deletehcpngAllHistory();
        CoroutineLauncher.uiThread(asyncScope, new HistoryClearedCallback(onDone));
        return Unit.INSTANCE;
    }

    public ClearHistoryThenNotifyTask(DataRepository dataRepository, DeleteAllHistoryAction deleteAllHistoryAction) {
        super(1);
        this.repository = dataRepository;
        this.onDone = deleteAllHistoryAction;
    }
}
