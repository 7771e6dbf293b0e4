/*
 * Coroutine body that asks the theme DAO for the URI stored under an original URI and passes the
 * result to a callback. invoke builds a fresh copy through create and runs it with Unit, so each
 * call does one lookup. The callback runs on whatever thread runs the DAO query.
 */
package app.repository;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.constantKhmerAndEnglish.datarepository$getByOriginalUri$1", f = "datarepository.kt", l = {}, m = "invokeSuspend")
public final class LoadThemeUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    public final String originalUri;
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadThemeUriCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadThemeUriCoroutine(DataRepository datarepository, String str, Function1<? super String, Unit> function1, Continuation<? super LoadThemeUriCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = datarepository;
        this.originalUri = str;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start keeps each run's state separate while sharing the same
        // repository, URI and callback.
        return (Continuation<Unit>) (Continuation) new LoadThemeUriCoroutine(repository, originalUri, callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure value passed in is rethrown here, before any database work.
        ResultKt.throwOnFailure(obj);
        String byOriginalUri = repository.themeDao.getByOriginalUri(originalUri);
        callback.invoke(byOriginalUri);
        return Unit.INSTANCE;
    }
}
