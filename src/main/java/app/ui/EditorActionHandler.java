/*
 * Handles keyboard actions on the dictionary search field. On the search action, it either runs a
 * search for a single trimmed word or shows a toast explaining why it did not. Every action is
 * reported as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import app.databinding.DictionaryBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final DictionaryFragment fragment;

    public EditorActionHandler(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i1 = DictionaryFragment.Companion;
        DictionaryFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions skip straight to returning true.
        if (i == 3) {
            String str = "Enter Single word";
            // When the fragment is not in searching mode, the default message "Enter Single word"
            // is shown instead.
            if (this$0.isSearching) {
                DictionaryBinding dictionaryBinding = this$0.binding;
                if (dictionaryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Leading and trailing whitespace is trimmed first. "  cat " passes as "cat",
                // while "ice cream" still contains an inner space.
                String word = StringsKt.trim(dictionaryBinding.searchInput.getText().toString()).toString();
                boolean z = false;
                if (word != null) {
                    int i2 = 0;
                    // Scans for any whitespace character. The first one found ends the loop and
                    // marks the input as more than one word.
                    while (true) {
                        if (i2 >= word.length()) {
                            break;
                        } else if (Character.isWhitespace(word.charAt(i2))) {
                            z = true;
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                // Only whitespace-free input reaches searchWord. For example, "hello" searches,
                // while "hello world" shows the single-word warning.
                if (!z) {
                    this$0.searchWord();
                    return true;
                }
                str = "Please enter single word only";
            }
            DashboardhcActivityjc dashboardhcActivityjc = this$0.dashboardActivity;
            if (dashboardhcActivityjc != null) {
                Toast.makeText(dashboardhcActivityjc, str, 0).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myContext");
                throw null;
            }
        }
        // Returning true, even when nothing happened, tells the platform the action was handled.
        return true;
    }
}
