/*
 * onClick acts only for type 3, where it casts target to DictionaryFragment. Every other type
 * returns at once.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.DictionaryFragment;

/**
 * Merged click listener: type picks the role, target is what the role acts on.
 * Type 3: copies the dictionary word to the clipboard.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 3: {
                DictionaryFragment fragment = (DictionaryFragment) this.target;
                // A null word leaves nothing to copy, so no clip is set and no toast appears.
                if (fragment.word != null) {
                    // The clipboard service and the toast both use the fragment's
                    // dashboardActivity, not the clicked view's Context.
                    ClipboardManager clipboard = (ClipboardManager) fragment.dashboardActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "word" is only the clip's label; the clip text is the word itself.
                    clipboard.setPrimaryClip(ClipData.newPlainText("word", fragment.word));
                    Toast.makeText(fragment.dashboardActivity, "Copied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
