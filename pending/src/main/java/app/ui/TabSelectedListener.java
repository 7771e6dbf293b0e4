package app.ui;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

/**
 * Maps a tab position to the toolbar title and the three visibility flags in the view model.
 * Position 1 gives Translation, 2 gives Conversation and 3 gives Dictionary. Any other position
 * gives Khmer Keyboard. In each case at most one flag is true, and for Dictionary all three are
 * false. Methods a and b share this mapping, so change them together.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final HomeFragment homeFragment;
    public TabSelectedListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void a(TabLayout.g_2 tab) {
        if (tab != null) {
            int position = tab.d;
            HomeFragment homeFragment = this.homeFragment;
            // Every branch sets keyboardVisible and bool, and a single write after the chain
            // applies bool. It is false everywhere except the final branch.
            androidx.lifecycle.t_2<Boolean> keyboardVisible;
            Boolean bool;
            if (position == 1) {
                DashboardhcActivityjc dashboardhcActivityjc = homeFragment.myContext;
                if (dashboardhcActivityjc == null) {
                    y9.i_2.k("myContext");
                    throw null;
                }
                dashboardhcActivityjc.getBinding().toolbar.setTitle("Translation");
                homeFragment.getViewModel().translationVisible.h(Boolean.TRUE);
                androidx.lifecycle.t_2<Boolean> conversationVisible = homeFragment.getViewModel().conversationVisible;
                bool = Boolean.FALSE;
                conversationVisible.h(bool);
                keyboardVisible = homeFragment.getViewModel().keyboardVisible;
            } else if (position == 2) {
                DashboardhcActivityjc dashboardhcActivityjc2 = homeFragment.myContext;
                if (dashboardhcActivityjc2 == null) {
                    y9.i_2.k("myContext");
                    throw null;
                }
                dashboardhcActivityjc2.getBinding().toolbar.setTitle("Conversation");
                androidx.lifecycle.t_2<Boolean> translationVisible = homeFragment.getViewModel().translationVisible;
                bool = Boolean.FALSE;
                translationVisible.h(bool);
                homeFragment.getViewModel().conversationVisible.h(Boolean.TRUE);
                keyboardVisible = homeFragment.getViewModel().keyboardVisible;
            } else if (position == 3) {
                DashboardhcActivityjc dashboardhcActivityjc3 = homeFragment.myContext;
                if (dashboardhcActivityjc3 == null) {
                    y9.i_2.k("myContext");
                    throw null;
                }
                dashboardhcActivityjc3.getBinding().toolbar.setTitle("Dictionary");
                androidx.lifecycle.t_2<Boolean> translationVisible = homeFragment.getViewModel().translationVisible;
                bool = Boolean.FALSE;
                translationVisible.h(bool);
                homeFragment.getViewModel().conversationVisible.h(bool);
                keyboardVisible = homeFragment.getViewModel().keyboardVisible;
            } else {
                DashboardhcActivityjc dashboardhcActivityjc4 = homeFragment.myContext;
                if (dashboardhcActivityjc4 == null) {
                    y9.i_2.k("myContext");
                    throw null;
                }
                dashboardhcActivityjc4.getBinding().toolbar.setTitle("Khmer Keyboard");
                androidx.lifecycle.t_2<Boolean> translationVisible = homeFragment.getViewModel().translationVisible;
                Boolean bool2 = Boolean.FALSE;
                translationVisible.h(bool2);
                homeFragment.getViewModel().conversationVisible.h(bool2);
                keyboardVisible = homeFragment.getViewModel().keyboardVisible;
                bool = Boolean.TRUE;
            }
            keyboardVisible.h(bool);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void b(TabLayout.g_2 tab) {
        // The icon and label are looked up in the tab's custom view. If either is missing, its
        // tint is skipped.
        View view = tab != null ? tab.e : null;
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.ivTabIcon) : null;
        View view2 = tab != null ? tab.e : null;
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tvTab) : null;
        HomeFragment homeFragment = this.homeFragment;
        if (imageView != null) {
            DashboardhcActivityjc dashboardhcActivityjc = homeFragment.myContext;
            if (dashboardhcActivityjc == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            imageView.setColorFilter(e0.a_2.d_2.a(dashboardhcActivityjc, R.color.blue_primary), PorterDuff.Mode.SRC_IN);
        }
        if (textView != null) {
            DashboardhcActivityjc dashboardhcActivityjc2 = homeFragment.myContext;
            if (dashboardhcActivityjc2 == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            textView.setTextColor(e0.a_2.d_2.a(dashboardhcActivityjc2, R.color.blue_primary));
        }
        Integer valueOf = tab != null ? Integer.valueOf(tab.d) : null;
        Boolean bool = Boolean.FALSE;
        // Each matching branch returns early, so only one title and one set of flags is written
        // per call.
        if ((valueOf != null && valueOf.intValue() == 1) == true) {
            DashboardhcActivityjc dashboardhcActivityjc3 = homeFragment.myContext;
            if (dashboardhcActivityjc3 == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            dashboardhcActivityjc3.getBinding().toolbar.setTitle("Translation");
            homeFragment.getViewModel().translationVisible.h(Boolean.TRUE);
            homeFragment.getViewModel().conversationVisible.h(bool);
            homeFragment.getViewModel().keyboardVisible.h(bool);
            return;
        }
        if ((valueOf != null && valueOf.intValue() == 2) == true) {
            DashboardhcActivityjc dashboardhcActivityjc4 = homeFragment.myContext;
            if (dashboardhcActivityjc4 == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            dashboardhcActivityjc4.getBinding().toolbar.setTitle("Conversation");
            homeFragment.getViewModel().translationVisible.h(bool);
            homeFragment.getViewModel().conversationVisible.h(Boolean.TRUE);
            homeFragment.getViewModel().keyboardVisible.h(bool);
            return;
        }
        if (valueOf != null && valueOf.intValue() == 3) {
            DashboardhcActivityjc dashboardhcActivityjc5 = homeFragment.myContext;
            if (dashboardhcActivityjc5 == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            dashboardhcActivityjc5.getBinding().toolbar.setTitle("Dictionary");
            homeFragment.getViewModel().translationVisible.h(bool);
            homeFragment.getViewModel().conversationVisible.h(bool);
            homeFragment.getViewModel().keyboardVisible.h(bool);
            return;
        }
        // Reached for a null tab or any position other than 1 to 3.
        DashboardhcActivityjc dashboardhcActivityjc6 = homeFragment.myContext;
        if (dashboardhcActivityjc6 == null) {
            y9.i_2.k("myContext");
            throw null;
        }
        dashboardhcActivityjc6.getBinding().toolbar.setTitle("Khmer Keyboard");
        homeFragment.getViewModel().translationVisible.h(bool);
        homeFragment.getViewModel().conversationVisible.h(bool);
        homeFragment.getViewModel().keyboardVisible.h(Boolean.TRUE);
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void c(TabLayout.g_2 tab) {
        View view = tab.e;
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.ivTabIcon) : null;
        View view2 = tab.e;
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tvTab) : null;
        HomeFragment homeFragment = this.homeFragment;
        if (imageView != null) {
            DashboardhcActivityjc dashboardhcActivityjc = homeFragment.myContext;
            if (dashboardhcActivityjc == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            imageView.setColorFilter(e0.a_2.d_2.a(dashboardhcActivityjc, R.color.un_selected), PorterDuff.Mode.SRC_IN);
        }
        if (textView != null) {
            DashboardhcActivityjc dashboardhcActivityjc2 = homeFragment.myContext;
            if (dashboardhcActivityjc2 == null) {
                y9.i_2.k("myContext");
                throw null;
            }
            textView.setTextColor(e0.a_2.d_2.a(dashboardhcActivityjc2, R.color.un_selected));
        }
    }
}
