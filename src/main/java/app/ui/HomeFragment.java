/*
 * Builds the dashboard's home screen: a tab strip and a ViewPager2 paging between four child
 * fragments (theme, translation, conversation, dictionary). onAttach caches the host activity and
 * onCreateView binds the layout. onViewCreated then builds the page list once, links tabs to pages
 * with a TabLayoutMediator, and gives each tab a custom icon-and-title view tinted as selected or
 * unselected. It also starts observing the lazily resolved SettingsViewModel's homeState. onResume
 * pushes into that view model whether the clipboard currently holds text.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.eventstore.HomeFragmentBinding;
import app.history.ui.FragmentListAdapter;
import app.permission.PermissionUtilsKt;
import app.settings.SettingsViewModel;
import app.tabs.TabTitleStrategy;
import ui.ThemeFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class HomeFragment extends Fragment {
    /**
     * Set in onAttach by casting the context, so the host must be a DashboardhcActivityjc; any
     * other host throws ClassCastException there.
     */
    public DashboardhcActivityjc activity;
    /**
     * Assigned in onCreateView, which throws rather than leave it null when a required child view
     * is missing.
     */
    public HomeFragmentBinding binding;
    /**
     * The four child pages are created once with this fragment and reused whenever its view is
     * rebuilt.
     */
    public final ThemeFragment themeFragment;
    public final HomeTranslationFragment translationFragment;
    public final HomeConversationFragment conversationFragment;
    public final DictionaryFragment dictionaryFragment;
    public static final int HOME_TAB_INDEX = 0;
    /**
     * Filled on the first onViewCreated only; later view rebuilds reuse the same list and fragment
     * instances in the same order.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Resolved on the first getViewModel call. NONE mode does no locking, so the first access must
     * happen on a single thread; here that is the main thread running the lifecycle callbacks.
     */
    public final Lazy viewModel;

    public HomeFragment() {
        this.themeFragment = new ThemeFragment();
        this.translationFragment = new HomeTranslationFragment();
        this.conversationFragment = new HomeConversationFragment();
        this.dictionaryFragment = new DictionaryFragment();

        // the view model is shared with the hosting activity
        Function0<ViewModelOwner> ownerProducer = () -> {
            // requireActivity throws IllegalStateException while the fragment is detached, so the
            // view model must not be read before onAttach.
            ComponentActivity storeOwner = requireActivity();
            FragmentActivity stateRegistry = requireActivity();
            ViewModelStore store = storeOwner.getViewModelStore();
            return new ViewModelOwner(store, stateRegistry);
        };
        // Koin looks up a SettingsViewModel by class in the activity's ViewModelStore, with the
        // qualifier, state and parameter arguments left null.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this, null, null, ownerProducer,
                        Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null));
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (DashboardhcActivityjc) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Holds the ID looked up last, so the exception names the first absent child: tabs if it
        // is missing, otherwise viewPager.
        int missingId = R.id.tabs;
        TabLayout tabs = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs);
        if (tabs != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                this.binding = new HomeFragmentBinding((ConstraintLayout) view, tabs, viewPager, 8);
                ConstraintLayout root = (ConstraintLayout) this.binding.root;
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        DashboardhcActivityjc activity = this.activity;
        int index = 0;
        try {
            if (this.fragments == null) {
                this.fragments = new ArrayList<>();
                this.fragments.add(0, this.themeFragment);
                this.fragments.add(1, this.translationFragment);
                this.fragments.add(2, this.conversationFragment);
                this.fragments.add(3, this.dictionaryFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // List position is pager position, so index 0 (the theme page) is the page shown first.
        FragmentListAdapter adapter = new FragmentListAdapter(activity, this.fragments);
        HomeFragmentBinding binding = this.binding;
        if (binding != null) {
            ((ViewPager2) binding.viewPager).setAdapter(adapter);

            // Titles, icons and the fragments list share one order, so positions 0 to 3 must stay
            // aligned across all three.
            String[] tabTitles = new String[]{getString(R.string.theme), getString(R.string.translation_home),
                    getString(R.string.conversation_home), getString(R.string.dictionary_home)};
            TabLayout tabs = (TabLayout) binding.tabs;
            ViewPager2 viewPager = (ViewPager2) binding.viewPager;
            // The mediator calls TabTitleStrategy to configure each tab. attach creates the tabs
            // immediately, which is why getTabAt below finds them.
            TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(tabTitles, this);
            new TabLayoutMediator(tabs, viewPager, tabTitleStrategy).attach();

            Integer[] tabIcons = new Integer[]{R.drawable.ic_theme_toolbar, R.drawable.ic_translation_home_selected,
                    R.drawable.ic_conversation_home_selected, R.drawable.ic_dictionary_home_selected};

            // The bound of 4 matches the arrays; getTabAt returns null for a missing tab, and the
            // null checks below absorb that.
            for (; index < 4; index++) {
                TabLayout.Tab tab = ((TabLayout) binding.tabs).getTabAt(index);
                if (tab != null) {
                    // The custom item_tab view replaces the default tab layout; icon and title are
                    // then looked up inside it and stay null if the tab or view is absent.
                    tab.setCustomView(LayoutInflater.from(this.activity).inflate(R.layout.item_tab, null));
                }

                View customView;
                ImageView icon;
                if (tab != null && (customView = tab.getCustomView()) != null) {
                    icon = (ImageView) customView.findViewById(R.id.ivTabIcon);
                } else {
                    icon = null;
                }

                View titleParent;
                TextView title;
                if (tab != null && (titleParent = tab.getCustomView()) != null) {
                    title = (TextView) titleParent.findViewById(R.id.tvTab);
                } else {
                    title = null;
                }

                if (icon != null) {
                    icon.setImageResource(tabIcons[index]);
                }
                if (title != null) {
                    title.setText(tabTitles[index]);
                }

                // the first tab starts out selected
                int colorRes;
                if (index == 0) {
                    colorRes = R.color.blue_primary;
                    if (icon != null) {
                        // SRC_IN keeps the icon's shape but replaces its colours with the tint.
                        icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.blue_primary),
                                PorterDuff.Mode.SRC_IN);
                    }
                    if (title == null) {
                        // A missing title skips only the text colour at the end of the loop; the
                        // icon tint has already been applied.
                        continue;
                    }
                } else {
                    colorRes = R.color.un_selected;
                    if (icon != null) {
                        icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.un_selected),
                                PorterDuff.Mode.SRC_IN);
                    }
                    if (title == null) {
                        continue;
                    }
                }
                title.setTextColor(ContextCompat.getColor(this.activity, colorRes));
            }

            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed. Each recreated view therefore registers exactly one fresh observer
            // instead of stacking them.
            LiveData homeState = getViewModel().homeState;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            UserInputToggler homeStateCallback = new UserInputToggler(this);
            // LiveDataObserver forwards every homeState value to UserInputToggler.
            homeState.observe(viewLifecycleOwner, new LiveDataObserver(2, homeStateCallback));
            ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabSelectedListener(this));
        }

        // Runs even when binding is null, and relies on activity having been set in onAttach.
        this.activity.getBinding().toolbar.setTitle("Khmer Keyboard");
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeFragmentBinding binding = this.binding;
        if (binding != null && (ViewPager2) binding.viewPager != null) {
            DashboardhcActivityjc activity = this.activity;
            MutableLiveData<Boolean> clipboardState;
            Boolean hasText;
            // Checked on every resume, so text copied in another app while this screen was in the
            // background is reflected. An empty clipboard string sets false. setValue requires the
            // main thread, which onResume runs on.
            if (PermissionUtilsKt.getClipboardText(activity).length() != 0) {
                clipboardState = getViewModel().clipboardAvailable;
                hasText = Boolean.TRUE;
            } else {
                clipboardState = getViewModel().clipboardAvailable;
                hasText = Boolean.FALSE;
            }
            clipboardState.setValue(hasText);
        }
    }
}
