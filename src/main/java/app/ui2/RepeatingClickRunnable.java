/*
 * Auto-repeat for a held key. Each run re-posts itself on the touch listener's handler 50 ms
 * later, tagged with the pressed view, and then fires the click listener on that view. Repetition
 * stops once pressedView is null at run time, since nothing is then re-posted.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.View;

public final class RepeatingClickRunnable implements Runnable {
    public final VoiceInputPopup.RepeatTouchListener view;
    public final int delayMillis;
    public final View.OnClickListener listener;

    public RepeatingClickRunnable(VoiceInputPopup.RepeatTouchListener view, RepeatClickListener listener) {
        this.view = view;
        this.delayMillis = 50;
        this.listener = listener;
    }

    @Override
    public final void run() {
        VoiceInputPopup.RepeatTouchListener repeatTouchListener = this.view;
        View view = repeatTouchListener.pressedView;
        if (view != null) {
            // Reschedule while the view stays pressed, then fire the click
            repeatTouchListener.handler.removeCallbacksAndMessages(view);
            this.view.handler.postAtTime(this, this.view.pressedView, SystemClock.uptimeMillis() + this.delayMillis);
            View.OnClickListener onClickListener = this.listener;
            onClickListener.onClick(this.view.pressedView);
        }
    }
}
