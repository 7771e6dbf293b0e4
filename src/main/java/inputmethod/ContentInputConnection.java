/*
 * Wraps an editor's InputConnection so that content committed by an input method is first offered
 * to an InputHandler, and is passed on to the wrapped connection only when that handler does not
 * take it.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final CommitContentListener handler;

    public ContentInputConnection(InputConnection target, InputHandler handler) {
        // false makes the target fixed, so setTarget cannot swap the wrapped connection later.
        super(target, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The platform info is wrapped only on API 25 and later; otherwise the handler receives
        // null.
        InputContentCompat inputContentInfoCompat =
                (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null :
                new InputContentCompat(
                        new InputContentCompat.InputContentInfoApi25(inputContentInfo));

        // The field's declared type lacks performCommitContent, so it is cast back; the
        // constructor only accepts an InputHandler, so the cast holds.
        if (((InputHandler) handler).performCommitContent(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
