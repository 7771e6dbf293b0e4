/*
 * Background task that calls deletehcpngAllHistory on the conversation DAO and reports nothing
 * back; ClearHistoryThenNotifyTask clears the translation DAO instead.
 */
package app.repository;

import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ClearHistoryTask extends Lambda implements Function1 {
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // Rejects a null scope before touching the database.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        this.repository.conversationDao.deletehcpngAllHistory();
        return Unit.INSTANCE;
    }

    public ClearHistoryTask(DataRepository dataRepository) {
        super(1);
        this.repository = dataRepository;
    }
}
