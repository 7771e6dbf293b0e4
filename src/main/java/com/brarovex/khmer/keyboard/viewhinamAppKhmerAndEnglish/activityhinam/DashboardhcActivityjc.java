/*
 * Hosts the app's two top-level pages in a pager that only the tab bar moves, and shares one
 * SettingsViewModel with those pages through the activity's ViewModelStore. onCreate runs once in
 * a fixed order: view binding and toolbar, the ad consent request, the in-app update check, then
 * the pager, its tabs and their custom views, then the tab listener and the selection observer,
 * and last it clears isInitializing. onBackPressed first ends a conversation selection, then
 * returns to Home, and only after that lets the activity close.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.databinding.ActivityDashboardBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import ads.AdConsentManager;
import app.events.CallbackAdapter;
import app.history.ui.FragmentListAdapter;
import app.settings.SettingsViewModel;
import app.ui.HomeFragment;
import app.ui.SettingsFragment;
import app.ui2.ClickHandler;
import app.ui2.LiveDataObserver;
import app.ui2.SetFlagFunction;
import app.ui2.TabChangeListener;
import app.ui2.TabConfigurator;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

/**
 * The dashboard: a Home tab (the pager of Themes, Translation, Conversation and Dictionary) and a
 * Settings tab. The pages put their own menus in its toolbar.
 */
public final class DashboardhcActivityjc extends AppCompatActivity {
    /**
     * Pager position of Home. It is also the tab drawn as selected at start and the page that Back
     * returns to.
     */
    public static final int INITIAL_TAB = 0;
    public static final int UPDATE_REQUEST_CODE = 101;

    public final HomeFragment homeFragment = new HomeFragment();
    public final SettingsFragment settingsFragment = new SettingsFragment();
    public InAppUpdateManager inAppUpdateManager;
    // True while onCreate builds the tabs, so the first selection shows no interstitial.
    public boolean isInitializing = true;
    // True while the conversation page is selecting bubbles; back then ends the selection.
    public boolean isHandlingBack;
    private ActivityDashboardBinding binding;
    /**
     * Resolved through Koin on the first getValue and owned by this activity's ViewModelStore, so
     * every call to getViewModel returns the same instance, including after a rotation.
     */
    private final Lazy<SettingsViewModel> viewModel = ActivityExtKt.viewModel(this, null, null,
            () -> new ViewModelOwner(getViewModelStore(), this),
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);

    public final ActivityDashboardBinding getBinding() {
        return this.binding;
    }

    public final SettingsViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and setSupportActionBar, because both read
        // from it.
        this.binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        setSupportActionBar(this.binding.toolbar);

        AdConsentManager consentManager = (AdConsentManager) ComponentCallbackExtKt.getKoin(this)
                .get(Reflection.getOrCreateKotlinClass(AdConsentManager.class), null, null);
        consentManager.requestConsent(this, new CallbackAdapter(5, this));

        this.inAppUpdateManager = InAppUpdateManager.Builder(this, UPDATE_REQUEST_CODE)
                .snackBarAction(new ClickHandler(this, 0));
        this.inAppUpdateManager.checkForAppUpdate();

        // The order of pages fixes the tab indices: 0 is Home and 1 is Settings. tabTitles and
        // tabIcons below must list their entries in the same order.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(this.homeFragment);
        pages.add(this.settingsFragment);
        this.binding.viewPagerMain.setAdapter(new FragmentListAdapter(this, pages));
        // The Home pages swipe; the outer pager moves by its tabs only.
        this.binding.viewPagerMain.setUserInputEnabled(false);

        String[] tabTitles = new String[]{getString(R.string.home_tab), getString(R.string.setting_tab)};
        // attach creates one tab for each page in the adapter, so the loop below finds both tabs.
        // The null check only matters if the counts ever differ.
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPagerMain,
                new TabConfigurator(tabTitles, this)).attach();
        int[] tabIcons = new int[]{R.drawable.hc_keyboard_black, R.drawable.ic_setting_tab};
        for (int index = 0; index < tabTitles.length; index++) {
            TabLayout.Tab tab = this.binding.tabLayout.getTabAt(index);
            if (tab == null) {
                continue;
            }
            // Inflated with no parent, so the layout params of the item_tab root are not applied.
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
            ImageView icon = tabView.findViewById(R.id.ivTabIcon);
            TextView title = tabView.findViewById(R.id.tvTab);
            icon.setImageResource(tabIcons[index]);
            title.setText(tabTitles[index]);
            // Only tab 0 starts blue because the pager opens on INITIAL_TAB; index 1, for example,
            // gets un_selected.
            int color = getColor(index == INITIAL_TAB ? R.color.blue_primary : R.color.un_selected);
            icon.setColorFilter(color);
            title.setTextColor(color);
            tab.setCustomView(tabView);
        }

        // A mutable int holder that starts at INITIAL_TAB and is shared with the tab listener
        // across selections.
        Ref.IntRef tabState = new Ref.IntRef();
        tabState.element = INITIAL_TAB;
        this.binding.tabLayout.addOnTabSelectedListener(new TabChangeListener(this, tabState));
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        getViewModel().selectionState.observe(this, new LiveDataObserver(0, new SetFlagFunction(this)));
        this.isInitializing = false;
    }

    @Override
    public void onBackPressed() {
        // The checks run in order. An open selection is ended first and uses up the press.
        // Otherwise, a page other than Home switches to Home. Only on Home does the default Back
        // close the activity. Example: on Settings (item 1), one press selects Home and a second
        // press finishes.
        if (this.isHandlingBack) {
            // Back first ends the conversation's bubble selection.
            getViewModel().selectionState.setValue(Boolean.FALSE);
            getViewModel().selectionMode.setValue(Boolean.FALSE);
            return;
        }
        if (this.binding.viewPagerMain.getCurrentItem() != INITIAL_TAB) {
            TabLayout.Tab home = this.binding.tabLayout.getTabAt(INITIAL_TAB);
            // If the Home tab cannot be found, the press falls through to the default behaviour.
            if (home != null) {
                home.select();
                return;
            }
        }
        super.onBackPressed();
    }
}
