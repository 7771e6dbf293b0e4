/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so a screen can observe with a
 * lambda. The kind fixed at construction picks a branch: kinds 0 to 2 each read one screen's
 * static int first, and every other value takes the default branch.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.HistoryhcActivityhc;

import app.ui.HomeConversationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public LiveDataObserver(int kind, Function1 callback2) {
        this.kind = kind;
        this.callback = callback2;
    }

    /**
     * The value is passed on as received, null included. Only the callback itself is checked, so a
     * null callback throws on the first change rather than at construction.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Every kind forwards the value to the callback
        switch (kind) {
            case 0: {
                int initialTab = DashboardhcActivityjc.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                int defaultIndex = HistoryhcActivityhc.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                int defaultIndex = HomeConversationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
