/*
 * onClick acts only for type 4, where it casts target to DictionaryFragment. Other types do
 * nothing.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.ui.DictionaryFragment;

/**
 * Merged click listener: type picks the role, target is what the role acts on.
 * Type 4: shares the dictionary result as text.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 4: {
                DictionaryFragment fragment = (DictionaryFragment) this.target;
                // A set word gates the share, but the shared text comes from buildShareText rather
                // than from the word alone.
                if (fragment.word != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, fragment.buildShareText());
                    // createChooser shows the app picker titled "Share via" on every share, so no
                    // default app is reused.
                    fragment.startActivity(Intent.createChooser(intent, "Share via"));
                }
                return;
            }
        }
    }
}
