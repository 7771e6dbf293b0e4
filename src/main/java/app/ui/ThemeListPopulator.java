/*
 * Receives the saved image themes and rebuilds the theme picker's adapter list from them, together
 * with the gradient and default themes. If the list is empty while the image category is selected,
 * the stored selection is first reset to the default category. The adapter's list is then cleared
 * and refilled in a fixed order of headers and items, and the adapter is told to redraw
 * everything.
 */
package app.ui;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.repository.DataRepository;
import app.history.ui.ThemeAdapter;
import app.keyboard.settings.ThemeResources;
import com.brarovex.khmer.keyboard.listitems.ListItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import ui.ThemeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeListPopulator extends Lambda implements Function1 {
    public final ThemeFragment fragment;

    public ThemeListPopulator(ThemeFragment themeFragment) {
        super(1);
        this.fragment = themeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list.isEmpty()) {
            ThemeFragment themeFragment = this.fragment;
            // A null result falls back to the same default category string.
            String string = themeFragment.getThemeViewModel().repository.tinyDB.getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew");
            if (string == null) {
                string = "defaults_themesNew";
            }
            // With no image themes left, fall back from the image category to the default themes.
            if (Intrinsics.areEqual(string, "image_themeNew")) {
                themeFragment.getThemeViewModel().repository.tinyDB.preferences.edit().putInt("selected_theme", 0).apply();
                themeFragment.getThemeViewModel().repository.tinyDB.putString("pref_selected_categoryNew", "defaults_themesNew");
            }
        }
        ThemeFragment themeFragment2 = this.fragment;
        ThemeAdapter themeAdapter = themeFragment2.adapter;
        Intrinsics.checkNotNull(themeAdapter);
        List<ThemeModelhc> themeModels = themeFragment2.getThemeViewModel().getThemes();
        DataRepository chargePointUsageLib = themeFragment2.getThemeViewModel().repository;
        // Only gradient entries are compared with this value: with selected equal to 2, the
        // gradient at index 2 is marked selected and the others are not.
        int selected = chargePointUsageLib.tinyDB.getSelectedTheme();
        ArrayList gradientModels = new ArrayList();
        int[] gradientDrawables = ThemeResources.gradientDrawables;
        int length = gradientDrawables.length;
        // One model per gradient drawable, using its array index as the id, so ids run from 0 to
        // length minus one.
        for (int i2 = 0; i2 < length; i2++) {
            gradientModels.add(new ThemeModelhc(
                    i2,
                    gradientDrawables[i2],
                    R.drawable.bg_kbd_twenty_persent_white,
                    R.color.white,
                    "gradient_theme_me",
                    i2 == selected
            ));
        }
        // itemsList is cleared and refilled in place, so the adapter keeps the same list object.
        // With 3 gradients, 2 image themes and 4 defaults, the list gets 1+3+1+1+1+2+1+4 = 14
        // rows.
        ArrayList<ListItem> arrayList = themeAdapter.itemsList;
        arrayList.clear();
        arrayList.add(new ThemeAdapter.CategoryItem("Gradients"));
        int i3 = 0;
        for (Object t : (Iterable) gradientModels) {
            // The counter only guards against index overflow; the index itself is not used.
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ThemeModelhc themeModelhc = (ThemeModelhc) t;
            arrayList.add(new ThemeAdapter.ThemeItem(themeModelhc));
            i3 = i4;
        }
        // The native ad entry is added whatever nativeAd currently holds.
        arrayList.add(new ThemeAdapter.NativeAdItem(themeAdapter.nativeAd));
        arrayList.add(new ThemeAdapter.CategoryItem("Add Themes"));
        arrayList.add(new ThemeAdapter.AddThemeItem());
        // Reverses the caller's list in place, so image themes appear in the opposite of the
        // received order and the caller sees the new order too.
        Collections.reverse(list);
        int i5 = 0;
        for (Object t : (Iterable) list) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MyThemeTable myThemeTable = (MyThemeTable) t;
            arrayList.add(new ThemeAdapter.ImageThemeItem(myThemeTable));
            i5 = i6;
        }
        arrayList.add(new ThemeAdapter.CategoryItem("Default"));
        int i7 = 0;
        // Default themes come from the view model in the order getThemes returns them.
        for (Object t : (Iterable) themeModels) {
            int i8 = i7 + 1;
            if (i7 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ThemeModelhc themeModelhc = (ThemeModelhc) t;
            arrayList.add(new ThemeAdapter.ColorThemeItem(themeModelhc));
            i7 = i8;
        }
        // A full refresh is needed because every row may have changed position or content.
        themeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
