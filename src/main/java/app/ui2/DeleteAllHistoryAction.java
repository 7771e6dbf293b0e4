/*
 * Kotlin no-argument callback for the history screen. Invoking it hides the delete button and
 * shows a short toast, then returns Unit as a () -> Unit function must.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.HistoryhcActivityhc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllHistoryAction extends Lambda implements Function0 {
    public final HistoryhcActivityhc activity;

    public DeleteAllHistoryAction(HistoryhcActivityhc activityhc) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = activityhc;
    }

    @Override
    public final Object invoke() {
        // Hide the view and confirm the deletion with a toast
        this.activity.getBinding().btnDelete.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Delete All History.", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
