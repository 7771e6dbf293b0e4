/*
 * Background task that deletes the given list of conversation rows in one conversation DAO call
 * and reports nothing back.
 */
package app.repository;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;
import tasks.AsyncScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DeleteConversationsTask extends Lambda implements Function1 {
    public final List<kngconversationTable> conversations;
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj) {
        // A null scope fails here, before the delete.
        Intrinsics.checkNotNullParameter((AsyncScope) obj, "$this$doAsync");
        // The list is read only when the task runs, so the caller should not change it after
        // queuing the task.
        this.repository.conversationDao.deletehcpng(conversations);
        return Unit.INSTANCE;
    }

    public DeleteConversationsTask(DataRepository dataRepository, List<kngconversationTable> list) {
        super(1);
        this.repository = dataRepository;
        this.conversations = list;
    }
}
