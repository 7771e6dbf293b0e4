/*
 * Routes events from conversation list items to the fragment. It is invoked with the row's
 * conversation record, its position and an event name. A long click selects the row and a single
 * click toggles it; both then publish the adapter's selected count, formatted as "(n)", through
 * the view model's lastSelectedSourceLanguage. A speaker click reads the row's output text aloud
 * in its destination language.
 */
package app.ui;

import app.history.ui.ConversationAdapter;
import cc.AdLogger;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationItemClickHandler extends Lambda implements Function3 {
    public final HomeConversationFragment fragment;

    public ConversationItemClickHandler(HomeConversationFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        kngconversationTable item = (kngconversationTable) obj;
        int intValue = ((Number) obj2).intValue();
        String string = (String) obj3;
        Intrinsics.checkNotNullParameter(string, "string");
        // Compares the hash of the event name first and then confirms with equals. Only the exact
        // strings LongClick, SpeakerClick and SingleClick do anything; any other name falls
        // through and just returns Unit.
        int hashCode = string.hashCode();
        HomeConversationFragment fragment = this.fragment;
        if (hashCode != -89954816) {
            if (hashCode != 1106047209) {
                if (hashCode == 2105990220 && string.equals("LongClick")) {
                    int i = HomeConversationFragment.Companion;
                    fragment.getClass();
                    try {
                        ConversationAdapter conversationAdapter = fragment.mAdapter;
                        if (conversationAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // selectItem runs before the size is read, so the published count already
                        // includes this selection. For example, if selectedPositions holds 3
                        // entries after the call, the string "(3)" is published.
                        conversationAdapter.selectItem(intValue, item);
                        StringBuilder sb = new StringBuilder("(");
                        ConversationAdapter conversationAdapter2 = fragment.mAdapter;
                        if (conversationAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        sb.append(conversationAdapter2.selectedPositions.size());
                        sb.append(')');
                        str = sb.toString();
                        fragment.getViewModel().lastSelectedSourceLanguage.setValue(str);
                    } catch (Exception unused) {
                        // Any exception, including the uninitialized-adapter one thrown above, is
                        // caught and only logged. The count is then left at its previous value.
                        AdLogger.INSTANCE.log("123de12123No-");
                    }
                }
            } else if (string.equals("SpeakerClick")) {
                int i = HomeConversationFragment.Companion;
                // Both the destination language code and the output text must be non-null.
                // checkNotNull throws otherwise, and nothing in this branch catches that
                // exception.
                String destLanCode = item.getDestLanCode();
                Intrinsics.checkNotNull(destLanCode);
                String outputString = item.getOutputString();
                Intrinsics.checkNotNull(outputString);
                fragment.getViewModel().speakText(destLanCode, outputString);
            }
        } else if (string.equals("SingleClick")) {
            fragment.getClass();
            // Same flow as the long-click branch, but with toggleItem. A failure here is swallowed
            // without any logging.
            try {
                ConversationAdapter conversationAdapter3 = fragment.mAdapter;
                if (conversationAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The size is read after toggleItem, so the published count reflects the state
                // after the toggle.
                conversationAdapter3.toggleItem(intValue, item);
                StringBuilder sb2 = new StringBuilder("(");
                ConversationAdapter conversationAdapter4 = fragment.mAdapter;
                if (conversationAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                sb2.append(conversationAdapter4.selectedPositions.size());
                sb2.append(')');
                str = sb2.toString();
                fragment.getViewModel().lastSelectedSourceLanguage.setValue(str);
            } catch (Exception unused2) {
            }
        }
        // Every path, including unknown event names, returns Unit.
        return Unit.INSTANCE;
    }
}
