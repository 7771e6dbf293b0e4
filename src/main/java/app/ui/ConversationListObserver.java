/*
 * Observes the conversation list. Each emission replaces the fragment's stored lists, rebuilds the
 * adapter's chat items from scratch, refreshes the whole list and scrolls to the last row. It then
 * records the list size as the fragment's page index and publishes whether any conversations exist
 * through two view-model flags.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.history.ui.ConversationAdapter;
import com.brarovex.khmer.keyboard.listitems.ListItem;

import com.google.android.gms.internal.ads.i90;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationListObserver extends Lambda implements Function1 {
    public final HomeConversationFragment fragment;

    public ConversationListObserver(HomeConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List conversations = (List) obj;
        HomeConversationFragment fragment = this.fragment;
        fragment.conversations = conversations;
        // conversations keeps the emitted list itself, while conversationList is a separate
        // ArrayList copy. Changes made later to the copy do not touch the emitted list.
        fragment.conversationList = new ArrayList<>((Collection) conversations);
        ConversationAdapter conversationAdapter = fragment.mAdapter;
        if (conversationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ArrayList<ListItem> chatItems = conversationAdapter.chatItems;
        // Clearing first means each emission fully replaces the rows rather than appending to
        // them. A null list leaves the adapter empty.
        chatItems.clear();
        if (conversations != null) {
            int index = 0;
            for (Object next : conversations) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow. The index is not used for
                // anything else.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                kngconversationTable table = (kngconversationTable) next;
                chatItems.add(new ConversationAdapter.ChatItem(table));
                index = nextIndex;
            }
        }
        // A full data-set refresh is needed because the rows were replaced wholesale rather than
        // edited in place.
        conversationAdapter.notifyDataSetChanged();
        i90 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.y).scrollToPosition(conversations.size() - 1);
        ArrayList<kngconversationTable> arrayList = fragment.conversationList;
        // pageIndex becomes the number of loaded conversations: 5 for a five-item list, 0 for an
        // empty one. ReadyStateObserver reads this value to decide whether to show the menu.
        fragment.pageIndex = arrayList.size();
        MutableLiveData<Boolean> liveData;
        Boolean hasItems;
        if (arrayList.size() == 0) {
            liveData = fragment.getViewModel().hasConversations;
            hasItems = Boolean.FALSE;
        } else {
            ConversationAdapter conversationAdapter2 = fragment.mAdapter;
            if (conversationAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            conversationAdapter2.selectedPositions.size();
            liveData = fragment.getViewModel().hasConversations;
            hasItems = Boolean.TRUE;
        }
        // Both flags always receive the same value: false for an empty list and true otherwise.
        liveData.setValue(hasItems);
        fragment.getViewModel().listNotEmpty.setValue(hasItems);
        return Unit.INSTANCE;
    }
}
