/*
 * Background task that writes one conversation through the repository's conversation DAO; the DAO
 * call's result, if any, is dropped and no callback runs.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertConversationTask extends Lambda implements Function1 {
    public final kngconversationTable conversation;
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails fast, before the write.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        // The conversation is read when the task runs, so edits made after queuing end up in the
        // stored row.
        this.repository.conversationDao.insert(conversation);
        return Unit.INSTANCE;
    }

    public InsertConversationTask(DataRepository dataRepository, kngconversationTable kngconversationtable) {
        super(1);
        this.repository = dataRepository;
        this.conversation = kngconversationtable;
    }
}
