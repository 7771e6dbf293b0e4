/*
 * Handles the delete menu item of the conversation screen in one of two modes, chosen by whether
 * the selection counter view is visible. In selection mode it hands a snapshot of the adapter's
 * selected conversations to a background delete task. It then clears the adapter's selection
 * state, redraws the list and turns selection off in the view model. Otherwise it builds a
 * confirmation dialog for deleting every conversation, wires its two buttons to listeners that
 * share the fragment, and shows it through DialogHelper's static state.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.n90;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import java.util.ArrayList;
import java.util.List;

import app.history.ui.ConversationAdapter;
import app.repository.DataRepository;
import app.repository.DeleteConversationsTask;
import app.settings.SettingsViewModel;
import app.ui2.DialogHelper;

public final class DeleteAllClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Visibility of this view is the only signal for selection mode; a null view is treated as not
     * selecting.
     */
    public final TextView selectionTextView;
    public final HomeConversationFragment fragment;
    public DeleteAllClickListener(TextView view, HomeConversationFragment homeConversationFragment) {
        this.selectionTextView = view;
        this.fragment = homeConversationFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeConversationFragment homeConversationFragment = this.fragment;
        TextView textView = this.selectionTextView;
        // 0 is View.VISIBLE, so GONE or INVISIBLE both lead to the delete-all path.
        boolean z = textView != null && textView.getVisibility() == 0;
        if (z) {
            // Selection mode: delete the selected conversations.
            homeConversationFragment.getViewModel().stopSpeech();
            // The adapter check sits outside the try, so an uninitialized mAdapter throws
            // UninitializedPropertyAccessException instead of reaching the toast below.
            ConversationAdapter adapter = homeConversationFragment.mAdapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            ArrayList<kngconversationTable> tablecon = adapter.selectedChats;
            try {
                boolean z2 = false;
                // A null or empty selection skips deletion entirely, but selection mode is still
                // switched off after the try.
                if (tablecon == null || tablecon.isEmpty()) {
                    z2 = true;
                }
                if (!z2) {
                    SettingsViewModel viewModel = homeConversationFragment.getViewModel();
                    // toList takes a separate copy, so clearing selectedChats a few lines later
                    // does not empty the list handed to the delete task.
                    List list = kotlin.collections.CollectionsKt.toList(tablecon);
                    DataRepository repository = viewModel.repository;
                    // The delete is handed to CoroutineLauncher.doAsync with the repository;
                    // nothing here waits on its result before the adapter is reset.
                    tasks.CoroutineLauncher.doAsync(repository, new DeleteConversationsTask(repository, list));
                    ConversationAdapter adapter2 = homeConversationFragment.mAdapter;
                    if (adapter2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // All three pieces of selection state are reset together, so the adapter
                    // leaves selection mode with no stale positions or chats.
                    adapter2.selectedPositions.clear();
                    adapter2.selectionMode = false;
                    adapter2.selectedChats.clear();
                    RecyclerView.Adapter adapter3 = homeConversationFragment.mAdapter;
                    if (adapter3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // A full refresh is used because every row's selection state changed at once.
                    adapter3.notifyDataSetChanged();
                }
            } catch (Exception e2) {
                DashboardhcActivityjc dashboardhcActivityjc = homeConversationFragment.myContext;
                if (dashboardhcActivityjc == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }
                // Any exception in this block is shown as a short toast carrying its toString
                // text.
                Toast.makeText(dashboardhcActivityjc, "" + e2, 0).show();
            }
            // Runs once the try completes, whether or not anything was deleted, so the view model
            // leaves selection mode.
            homeConversationFragment.getViewModel().selectionState.setValue(Boolean.FALSE);
        } else {
            // Otherwise ask before deleting all conversations.
            homeConversationFragment.getViewModel().stopSpeech();
            // A null list does nothing at all; an empty one only shows a toast.
            List<kngconversationTable> list = homeConversationFragment.conversationList;
            if (list != null) {
                if (!list.isEmpty()) {
                    try {
                        LayoutInflater layoutInflater = homeConversationFragment.getLayoutInflater();
                        // The inflated layout is bound and stored on the fragment, so the button
                        // listeners and DialogHelper below read it through dialogView.
                        homeConversationFragment.dialogView = n90.a(layoutInflater.inflate(R.layout.main_dialog, null));
                        ((TextView) homeConversationFragment.dialogView.d)
                                .setText(homeConversationFragment.getString(R.string.are_you_sure_you_want_to_delete_all_conversation));
                        n90 dialogBinding = homeConversationFragment.dialogView;
                        if (dialogBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        ((Button) dialogBinding.b).setOnClickListener(new ActionClickListener(homeConversationFragment, 0));
                        n90 dialogBinding2 = homeConversationFragment.dialogView;
                        if (dialogBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        ((Button) dialogBinding2.c).setOnClickListener(new ThemeClickListener(homeConversationFragment, 0));
                        DashboardhcActivityjc dashboardhcActivityjc2 = homeConversationFragment.myContext;
                        if (dashboardhcActivityjc2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                            throw null;
                        }
                        // DialogHelper's static activity and instance are set before createDialog,
                        // the same order ActionClickListener uses before dismissDialog.
                        DialogHelper.activity = dashboardhcActivityjc2;
                        if (DialogHelper.instance == null) {
                            DialogHelper.instance = new DialogHelper();
                        }
                        n90 dialogBinding3 = homeConversationFragment.dialogView;
                        if (dialogBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                            throw null;
                        }
                        // The dialog is shown only when createDialog returns a non-null result;
                        // 0.85f is passed through unchanged.
                        if (DialogHelper.createDialog((CardView) dialogBinding3.a, 0.85f) != null) {
                            DialogHelper.showDialog();
                        }
                    } catch (Exception e3) {
                    }
                } else {
                    DashboardhcActivityjc dashboardhcActivityjc3 = homeConversationFragment.myContext;
                    if (dashboardhcActivityjc3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myContext");
                        throw null;
                    }
                    Toast.makeText(dashboardhcActivityjc3, "No Item Exist", 0).show();
                }
            }
        }
        // Returning true marks the menu click as handled on every path.
        return true;
    }
}
