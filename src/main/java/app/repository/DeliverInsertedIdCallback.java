/*
 * UI-thread step that hands the id from a background insert to the waiting callback, boxed as a
 * Long.
 */
package app.repository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeliverInsertedIdCallback extends Lambda implements Function1 {
    public final Function1<Long, Unit> callback;
    public final long insertedId;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null DataRepository; it is checked here but not otherwise
        // used.
        Intrinsics.checkNotNullParameter((DataRepository) obj, "it");
        Long id = insertedId;
        callback.invoke(id);
        return Unit.INSTANCE;
    }

    public DeliverInsertedIdCallback(Function1<? super Long, Unit> function1, long insertedId) {
        super(1);
        this.callback = (Function1<Long, Unit>) function1;
        this.insertedId = insertedId;
    }
}
