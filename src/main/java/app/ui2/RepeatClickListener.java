package app.ui2;

import android.view.View;

/**
 * A click listener that RepeatingClickRunnable may fire again and again while its view is held.
 */
public interface RepeatClickListener extends View.OnClickListener {
}
