/*
 * A View.OnClickListener whose behaviour is chosen by type at construction.
 */
package app.ui2;

import android.view.View;

/**
 * The app's merged click listener: type picks the role. Type 0: takes the click and does nothing
 * (the microphone-permission activity's background).
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;

    public ClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Only case 0 exists and it returns at once, so every type, known or not, ignores the
        // click.
        switch (this.type) {
            case 0: {
                return;
            }
        }
    }
}
