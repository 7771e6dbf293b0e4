/*
 * A single-method callback whose boolean result says whether it took the content.
 */
package inputmethod;

import android.os.Bundle;

/**
 * Listener of the copied InputConnectionCompat wrapper (ContentInputConnection): takes the committed
 * content first; false lets the wrapped connection handle it.
 */
public interface CommitContentListener {

    boolean performCommitContent(InputContentCompat inputContentInfo, int flags, Bundle opts);
}
