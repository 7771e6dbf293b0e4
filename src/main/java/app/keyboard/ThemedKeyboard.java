/*
 * Extends the platform Keyboard so that special keys from a layout XML can be given new icons and
 * tinted to match the user's theme. While the base constructor parses the layout, it calls
 * createKeyFromXml once per key. That method builds a ThemedKey and records the latest key seen
 * for each special code in the fields. updateIcons later loads drawables for those recorded keys,
 * picks the shift picture from the layout number and the enter key's icon or label from
 * imeOptions, and then hands each key to tintIcon, which reads the theme category from the shared
 * PreferenceStore to choose a colour.
 */
package app.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import com.brarovex.khmer.keyboard.R;

import app.keyboard.settings.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedKeyboard extends Keyboard {
    /**
     * These fields are assigned from inside the superclass constructor through createKeyFromXml.
     * They have no initialisers, and adding one, even "= null", would wipe the keys after super
     * returns. A field stays null when the layout has no key with that code.
     */
    public ThemedKey enterKey;
    public ThemedKey deleteKey;
    public ThemedKey symbolsKey;
    public ThemedKey optionsKey;
    public ThemedKey shiftKey;
    public ThemedKey altKey;
    public ThemedKey altLockKey;
    public ThemedKey languageKey;
    public ThemedKey emojiKey;
    public ThemedKey spaceKey;

    /**
     * Tints a key only if it already has an icon. The solid, image and gradient categories use
     * plain white. In the default category, item picks one of 24 theme colours: item 3 gives
     * t4_icon_color, and item 24 or -1 falls back to white_hc_hc_hc. Any other category, or a null
     * one, leaves the icon untinted.
     */
    public static void tintIcon(ThemedKey key, int item, Context context) {
        if (key.icon == null) return;
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates the shared PreferenceStore on first use and stores it in the static instance, so
        // later calls reuse it.
        PreferenceStore preferenceStore = PreferenceStore.instance;
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(context);
            PreferenceStore.instance = preferenceStore;
        }
        String selectedCategory = preferenceStore.getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew");
        if (selectedCategory != null) {
            // The switch compares hash codes first and then equals checks the exact name, so a
            // different string that happens to share a hash gets no tint.
            switch (selectedCategory.hashCode()) {
                case -1431985589:
                    if (selectedCategory.equals("Solid_themeNew"))
                        key.icon.setTint(context.getColor(R.color.white));
                    break;
                case -1400055429:
                    if (selectedCategory.equals("image_themeNew"))
                        key.icon.setTint(context.getColor(R.color.white));
                    break;
                case -34501635:
                    if (selectedCategory.equals("gradient_theme_me"))
                        key.icon.setTint(context.getColor(R.color.white));
                    break;
                case 1769574345:
                    if (selectedCategory.equals("defaults_themesNew")) {
                        // From here on item holds a colour resource id, not the theme index it
                        // arrived as.
                        switch (item) {
                            case 0:
                                item = R.color.t1_icon_color;
                                break;
                            case 1:
                                item = R.color.t2_icon_color;
                                break;
                            case 2:
                                item = R.color.t3_icon_color;
                                break;
                            case 3:
                                item = R.color.t4_icon_color;
                                break;
                            case 4:
                                item = R.color.t5_icon_color;
                                break;
                            case 5:
                                item = R.color.t6_icon_color;
                                break;
                            case 6:
                                item = R.color.t7_icon_color;
                                break;
                            case 7:
                                item = R.color.t8_icon_color;
                                break;
                            case 8:
                                item = R.color.t9_icon_color;
                                break;
                            case 9:
                                item = R.color.t10_icon_color;
                                break;
                            case 10:
                                item = R.color.t11_icon_color;
                                break;
                            case 11:
                                item = R.color.t12_icon_color;
                                break;
                            case 12:
                                item = R.color.t13_icon_color;
                                break;
                            case 13:
                                item = R.color.t14_icon_color;
                                break;
                            case 14:
                                item = R.color.t15_icon_color;
                                break;
                            case 15:
                                item = R.color.t16_icon_color;
                                break;
                            case 16:
                                item = R.color.t17_icon_color;
                                break;
                            case 17:
                                item = R.color.t18_icon_color;
                                break;
                            case 18:
                                item = R.color.t19_icon_color;
                                break;
                            case 19:
                                item = R.color.t20_icon_color;
                                break;
                            case 20:
                                item = R.color.t21_icon_color;
                                break;
                            case 21:
                                item = R.color.t22_icon_color;
                                break;
                            case 22:
                                item = R.color.t23_icon_color;
                                break;
                            case 23:
                                item = R.color.t24_icon_color;
                                break;
                            default:
                                item = R.color.white_hc_hc_hc;
                                break;
                        }
                        key.icon.setTint(context.getColor(item));
                    }
                    break;
            }
        }
    }

    /**
     * The base constructor parses the layout resource and calls createKeyFromXml for each key, so
     * the special-key fields are filled once this returns.
     */
    public ThemedKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateIcons(int item, Context context, Resources resources, int imeOptions, int layout) {
        Intrinsics.checkNotNullParameter(context, "context");
        ThemedKey deleteKey = this.deleteKey;
        ThemedKey symbolsKey = this.symbolsKey;
        ThemedKey optionsKey = this.optionsKey;
        ThemedKey shiftKey = this.shiftKey;
        ThemedKey altKey = this.altKey;
        ThemedKey altLockKey = this.altLockKey;
        ThemedKey languageKey = this.languageKey;
        ThemedKey emojiKey = this.emojiKey;
        ThemedKey spaceKey = this.spaceKey;

        if (deleteKey != null) {
            deleteKey.icon = context.getDrawable(R.drawable.aainhcmy_backspace_white);
            tintIcon(deleteKey, item, context);
        }
        if (symbolsKey != null) {
            symbolsKey.icon = context.getDrawable(R.drawable.arabiu_language_symbols_ic_icon);
            tintIcon(symbolsKey, item, context);
        }
        if (optionsKey != null) {
            optionsKey.icon = context.getDrawable(R.drawable.symbolshchcic);
            tintIcon(optionsKey, item, context);
        }
        // The alt and alt-lock keys reuse the shift artwork.
        if (altKey != null) {
            altKey.icon = context.getDrawable(R.drawable.ic_hc_shift);
            tintIcon(altKey, item, context);
        }
        if (altLockKey != null) {
            altLockKey.icon = context.getDrawable(R.drawable.ic_hc_shift_lock);
            tintIcon(altLockKey, item, context);
        }
        if (languageKey != null) {
            languageKey.icon = context.getDrawable(R.drawable.lang_ic);
            tintIcon(languageKey, item, context);
        }
        if (emojiKey != null) {
            emojiKey.icon = context.getDrawable(R.drawable.icon_abc);
            tintIcon(emojiKey, item, context);
        }
        if (spaceKey != null) {
            spaceKey.icon = context.getDrawable(R.drawable.spacehc);
            tintIcon(spaceKey, item, context);
        }
        if (shiftKey != null) {
            // Layouts 1 and 3 show page1hcic, 2 and 4 show page2hcic, and 5 shows
            // ic_hc_shift_normal. Any other value keeps the shift key's current icon, which is
            // still tinted below.
            if (layout != 1) {
                if (layout != 2) {
                    if (layout == 3) {
                        shiftKey.icon = context.getDrawable(R.drawable.page1hcic);
                    } else if (layout != 4) {
                        if (layout == 5) {
                            shiftKey.icon = context.getDrawable(R.drawable.ic_hc_shift_normal);
                        }
                    } else {
                        shiftKey.icon = context.getDrawable(R.drawable.page2hcic);
                    }
                } else {
                    shiftKey.icon = context.getDrawable(R.drawable.page2hcic);
                }
            } else {
                shiftKey.icon = context.getDrawable(R.drawable.page1hcic);
            }

            tintIcon(shiftKey, item, context);
        }

        if (enterKey != null) {
            // Editor action bits, keeping the no-enter-action flag
            int keyboard = imeOptions & 0x400000ff;
            // Action values from EditorInfo are 2 go, 3 search, 4 send and 5 next. Because the
            // flag bit is kept, a flagged editor matches none of these: 0x40000003 stays
            // 0x40000003 and gets the default arrow instead of the search icon.
            switch (keyboard) {
                case 5: {
                    // Text-label actions clear both icons so the label is drawn, and with icon
                    // null the later tintIcon call does nothing.
                    this.enterKey.iconPreview = null;
                    this.enterKey.icon = null;
                    this.enterKey.label = resources.getText(R.string.labelsfdhkifhdinextasifhiodfhikey);
                    break;
                }

                case 4: {
                    this.enterKey.iconPreview = null;
                    this.enterKey.icon = null;
                    this.enterKey.label = resources.getText(R.string.labelioodsyiofyhsendosafdihkey);
                    break;
                }

                case 3: {
                    // Only icon and label are replaced here; iconPreview keeps its earlier value.
                    this.enterKey.icon = context.getDrawable(R.drawable.ic_hc_search);
                    this.enterKey.label = null;
                    break;
                }

                case 2: {
                    this.enterKey.iconPreview = null;
                    this.enterKey.icon = null;
                    this.enterKey.label = resources.getText(R.string.labelsfkhjdsfhgoifdshuiafhidkey);
                    break;
                }

                default:
                    // Done, none, unspecified, previous and any flagged value land here with the
                    // next drawable.
                    this.enterKey.icon = context.getDrawable(R.drawable.next);
                    this.enterKey.label = null;
            }

            tintIcon(this.enterKey, item, context);
        }
    }

    @Override
    public final Key createKeyFromXml(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser parser) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(parser, "xmlResourceParser");
        int code;
        ThemedKey key;
        key = new ThemedKey(resources, row, x, y, parser);
        // A key that lists several codes is classified only by its first one.
        code = key.codes[0];
        if (code == 10) {
            this.enterKey = key;
        } else if (code == -5) {
            this.deleteKey = key;
        } else if (code == -2) {
            this.symbolsKey = key;
        } else if (code == -200) {
            this.optionsKey = key;
        } else if (code == -1) {
            this.shiftKey = key;
        } else if (code == -11) {
            this.altKey = key;
        } else if (code == -12) {
            this.altLockKey = key;
        } else if (code == -14) {
            this.languageKey = key;
        } else if (code == -15) {
            this.emojiKey = key;
        } else if (code == 32) {
            this.spaceKey = key;
        }
        return key;
    }

    /**
     * A key whose touch area can be moved; drawing and everything else are inherited from Key.
     */
    public static final class ThemedKey extends Key {
        public ThemedKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }
        @Override
        public final boolean isInside(int x, int y) {
            // Keys with code -3 are hit-tested 10 px lower
            if (this.codes[0] == -3) {
                // For example, a touch at y = 110 is tested as y = 100, so the band that accepts
                // touches sits 10 px below the drawn key.
                y -= 10;
            }
            return super.isInside(x, y);
        }
    }
}
