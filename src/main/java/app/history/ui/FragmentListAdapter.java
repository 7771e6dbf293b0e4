/*
 * Feeds a ViewPager2 from a fixed list of fragment instances given at construction, where page i
 * is the fragment at index i.
 */
package app.history.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final List<? extends Fragment> fragments;

    @Override
    public final int getItemCount() {
        List<? extends Fragment> list = this.fragments;
        // A null list counts as zero pages, and an empty one also gives 0.
        return (list == null || list.isEmpty()) ? 0 : list.size();
    }

    public FragmentListAdapter(FragmentActivity fragmentManager,
                               ArrayList fragments) {
        super(fragmentManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance for the position, not a new fragment.
        return this.fragments.get(position);
    }
}
