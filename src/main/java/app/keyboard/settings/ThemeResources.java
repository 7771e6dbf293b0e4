/*
 * Holds colour and drawable resource ids for keyboard themes in static arrays. The first three
 * arrays are parallel, each listing the t1 to t24 resources in the same order, so one index picks
 * a matching board background, text colour and key drawable. The gradient array stands apart and
 * is shorter.
 */
package app.keyboard.settings;

import com.brarovex.khmer.keyboard.R;

public final class ThemeResources {
    /**
     * Eager instance; every array is static, so it carries no data of its own.
     */
    public static final ThemeResources INSTANCE = new ThemeResources();
    /**
     * 24 entries: index 0 is t1 and index 23 is t24, so indices 0 to 23 are valid and 24 or above
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] boardBackgroundColors = {R.color.t1_board_background, R.color.t2_board_background, R.color.t3_board_background, R.color.t4_board_background, R.color.t5_board_background, R.color.t6_board_background, R.color.t7_board_background, R.color.t8_board_background, R.color.t9_board_background, R.color.t10_board_background, R.color.t11_board_background, R.color.t12_board_background, R.color.t13_board_background, R.color.t14_board_background, R.color.t15_board_background, R.color.t16_board_background, R.color.t17_board_background, R.color.t18_board_background, R.color.t19_board_background, R.color.t20_board_background, R.color.t21_board_background, R.color.t22_board_background, R.color.t23_board_background, R.color.t24_board_background};
    public static final int[] textColors = {R.color.t1_text_color, R.color.t2_text_color, R.color.t3_text_color, R.color.t4_text_color, R.color.t5_text_color, R.color.t6_text_color, R.color.t7_text_color, R.color.t8_text_color, R.color.t9_text_color, R.color.t10_text_color, R.color.t11_text_color, R.color.t12_text_color, R.color.t13_text_color, R.color.t14_text_color, R.color.t15_text_color, R.color.t16_text_color, R.color.t17_text_color, R.color.t18_text_color, R.color.t19_text_color, R.color.t20_text_color, R.color.t21_text_color, R.color.t22_text_color, R.color.t23_text_color, R.color.t24_text_color};
    /**
     * Same 24-slot order as the colour arrays despite the varied resource spellings; reordering
     * one array alone would pair one theme's keys with another theme's colours.
     */
    public static final int[] itemDrawables = {R.drawable.t1hcitem_drawable, R.drawable.t2hcitem_drawable, R.drawable.t3hcitemhcdrawable, R.drawable.t4hcitemhcdrawable, R.drawable.t5hcitemhcdrawable, R.drawable.t6hcitemhcdrawable, R.drawable.t7hcitemhcdrawable, R.drawable.t8hcitemhcdrawable, R.drawable.t9hcitemhcdrawable, R.drawable.hc_t10_itemhc_drawable, R.drawable.hc_t11_item_drawable, R.drawable.hc_t12_item_drawable, R.drawable.hc_t13_item_drawable, R.drawable.hct14_item_drawable, R.drawable.hct15_item_drawable, R.drawable.hct16hcitemhcdrawable, R.drawable.hct17hcitemhcdrawable, R.drawable.hct18_item_drawable, R.drawable.hct19_item_drawable, R.drawable.t20hcitem_drawable, R.drawable.hct21_item_drawable, R.drawable.t22hcitemhcdrawable, R.drawable.t23hcitem_drawable, R.drawable.t24_keyboard_button};
    /**
     * Only four entries, so valid indices are 0 to 3.
     */
    public static final int[] gradientDrawables = {R.drawable.bg_add_theme_gradient_1, R.drawable.bg_add_theme_gradient_2, R.drawable.bg_add_theme_gradient_3, R.drawable.bg_add_theme_gradient_4};
}
