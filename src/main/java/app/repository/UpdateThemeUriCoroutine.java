/*
 * Coroutine body that asks the theme DAO to replace the URI stored under an original URI with a
 * new one. Each invoke makes a fresh copy through create and runs it with Unit as the start value.
 * Only Unit comes back, so the caller learns of completion only when the coroutine finishes.
 */
package app.repository;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brarovex.khmer.keyboard.constantKhmerAndEnglish.datarepository$updateMyTheme$1", f = "datarepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateThemeUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String newUri;
    public final String originalUri;
    public final DataRepository repository;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateThemeUriCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Order matters: the first string is the original URI to match, and the second is the
    // replacement.
    public UpdateThemeUriCoroutine(DataRepository datarepository, String str, String str2, Continuation<? super UpdateThemeUriCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = datarepository;
        this.originalUri = str;
        this.newUri = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateThemeUriCoroutine(repository, originalUri, newUri, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure value passed in is rethrown here, so the update is skipped.
        ResultKt.throwOnFailure(obj);
        repository.themeDao.updateUriByOriginalUri(originalUri, newUri);
        return Unit.INSTANCE;
    }
}
