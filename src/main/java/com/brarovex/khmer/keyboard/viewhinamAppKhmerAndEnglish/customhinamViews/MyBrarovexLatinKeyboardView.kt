/*
 * Extends the platform KeyboardView with two behaviors, both chosen by a key's label or first
 * code. The first draws a small secondary character in the upper right of certain keys. The second
 * sends a different character when those keys are long-pressed. onDraw lets the superclass paint
 * the keys, picks a text color from the shared PreferenceStore's theme category and index, then
 * walks the keys returned by getKeyboard and overlays each hint. onLongPress checks the first code
 * against a fixed set, then the label, and reports the chosen code through the view's action
 * listener, deferring to KeyboardView for anything unmatched.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.customhinamViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.preference.PreferenceManager
import android.util.AttributeSet
import app.keyboard.ThemedKeyboard
import app.keyboard.settings.PreferenceStore
import com.brarovex.khmer.keyboard.R

class MyBrarovexLatinKeyboardView : KeyboardView {
    /**
     * Only the attribute constructor exists, so the view can be created by layout inflation or
     * with an explicit AttributeSet, but not from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * DrawAllocation is suppressed because a new Paint is built on each call. As a result, the
     * hint color and size are re-read from resources and preferences on every redraw, and a theme
     * change shows at the next invalidate.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The base class draws the keys and their labels first, so the hints drawn afterwards sit
        // on top of the key backgrounds rather than underneath them.
        super.onDraw(canvas)
        val p = Paint()
        // With right alignment, the x coordinate computed for each key is where the hint text
        // ends, so a wider hint extends leftwards into the key.
        p.textAlign = Paint.Align.RIGHT


        // getDimensionPixelSize converts the dimension to whole pixels, so the text size is an
        // integral pixel value.
        p.textSize =
            this.resources.getDimensionPixelSize(R.dimen._hc_hc_hc_hc_hc_hc_hc_hc_hcassistantKey_text_size)
                .toFloat()

        val prefs =
            PreferenceManager.getDefaultSharedPreferences(context)
        // shared preference store, created on first use
        var pref: PreferenceStore? = PreferenceStore.instance
        // The new store is written back to the static instance so later draws, and any other
        // reader of PreferenceStore.instance, reuse the same object.
        if (pref == null) {
            pref = PreferenceStore(context)
            PreferenceStore.instance = pref
        }
        // If nothing is stored, the default string selects the defaults branch below. A null or
        // unrecognised value matches no branch and leaves colorId null.
        val selectedCategory: String? = pref.getStringWithDefault(
            "pref_selected_categoryNew", "defaults_themesNew"
        )

        // Kept nullable so the later check can tell "no color chosen" apart from a real resource
        // id.
        var colorId: Int? = null

        // Only the defaults category consults the theme index; the other three named categories
        // all use white.
        when (selectedCategory) {
            "defaults_themesNew" -> {
                val selectedTheme: Int = pref.getSelectedTheme()
                // Index 0 maps to t1 and so on, up to index 23 mapping to t24. For example, a
                // stored index of 5 selects t6_text_color. Any index outside 0..23 leaves colorId
                // null.
                when (selectedTheme) {
                    0 -> colorId =
                        R.color.t1_text_color

                    1 -> colorId =
                        R.color.t2_text_color

                    2 -> colorId =
                        R.color.t3_text_color

                    3 -> colorId =
                        R.color.t4_text_color

                    4 -> colorId =
                        R.color.t5_text_color

                    5 -> colorId =
                        R.color.t6_text_color

                    6 -> colorId =
                        R.color.t7_text_color

                    7 -> colorId =
                        R.color.t8_text_color

                    8 -> colorId =
                        R.color.t9_text_color

                    9 -> colorId =
                        R.color.t10_text_color

                    10 -> colorId =
                        R.color.t11_text_color

                    11 -> colorId =
                        R.color.t12_text_color

                    12 -> colorId =
                        R.color.t13_text_color

                    13 -> colorId =
                        R.color.t14_text_color

                    14 -> colorId =
                        R.color.t15_text_color

                    15 -> colorId =
                        R.color.t16_text_color

                    16 -> colorId =
                        R.color.t17_text_color

                    17 -> colorId =
                        R.color.t18_text_color

                    18 -> colorId =
                        R.color.t19_text_color

                    19 -> colorId =
                        R.color.t20_text_color

                    20 -> colorId =
                        R.color.t21_text_color

                    21 -> colorId =
                        R.color.t22_text_color

                    22 -> colorId =
                        R.color.t23_text_color

                    23 -> colorId =
                        R.color.t24_text_color
                }
            }

            "gradient_theme_me" -> colorId =
                R.color.white


            "image_themeNew" -> colorId =
                R.color.white

            "Solid_themeNew" -> colorId =
                R.color.white

        }

        // When no color was chosen, the Paint keeps its default color, so hints are still drawn,
        // just not in a theme color.
        if (colorId != null) {
            p.color = this.resources.getColor(colorId)
        }

        // keyboard resolves through the getKeyboard override below, so this loop relies on a
        // ThemedKeyboard being attached. Every key is examined on every draw.
        for (k: Keyboard.Key in keyboard.keys) {
            // Keys without a label, such as icon-only keys, never get a hint.
            if (k.label != null) {
                // A is the right end of the hint text, T its baseline and n the hint string. Every
                // branch below sets all three, and the final else continue skips drawing for any
                // label not listed.
                val A: Float
                val T: Float
                val n: String

                // Labels in this first group are compared through toString, so any CharSequence
                // label with the same characters matches.
                if (k.label.toString() == "ല") {
                    // Worked example: for a key 100 px wide at x 20, 100 / 1.3 is about 76.92, so
                    // A is about 96.92 and the hint ends roughly three quarters of the way across.
                    // height / 4 is integer division: a 150 px key at y 10 gives 37 + 10, so T is
                    // 47.0.
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ൢ"
                } else if (k.label.toString() == "യ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ഌ"
                } else if (k.label.toString() == "ഷ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ൣ"
                } else if (k.label.toString() == "സ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ൡ"
                } else if (k.label.toString() == "\u0d28") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\u0d29"
                } else if (k.label.toString() == "\u0d31") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\u0d44"
                } else if (k.label.toString() == "\u0d24") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\u0d3a"
                } else if (k.label.toString() == "\u0d30") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\u0d60"
                } else if (k.label.toString() == "\u0d2a") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\u0d3d"
                } else if (k.label.toString() == "ൌ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ൗ"
                } else if (k.label.toString() == "\u0d6c") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\u0d7f"
                } else if (k.label.toString() == "൩") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ൎ"
                } else if (k.label == "q") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "1"
                } else if (k.label == "e ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ē"
                } else if (k.label == "w") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "2"
                } else if (k.label == "e") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "3"
                } else if (k.label == "r") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "4"
                } else if (k.label == "t") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "5"
                } else if (k.label == "y") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "6"
                } else if (k.label == "u") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "7"
                } else if (k.label == "i") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "8"
                } else if (k.label == "o") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "9"
                } else if (k.label == "p") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "0"
                } else if (k.label == "a") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "@"
                } else if (k.label == "s") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "#"
                } else if (k.label == "d") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "&"
                } else if (k.label == "f") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "*"
                } else if (k.label == "g") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "-"
                } else if (k.label == "h") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "+"
                } else if (k.label == "j") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "="
                } else if (k.label == "k") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "("
                } else if (k.label == "l") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = ")"
                } else if (k.label == "z") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "_"
                } else if (k.label == "x") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "$"
                } else if (k.label == "c") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "\""
                } else if (k.label == "v") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "'"
                } else if (k.label == "b") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = ":"
                } else if (k.label == "n") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = ";"
                } else if (k.label == "m") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "/"
                } else if (k.label == "u ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ū"
                } else if (k.label == "i ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ì"
                } else if (k.label == "o ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ó"
                } else if (k.label == "a ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ã"
                } else if (k.label == "c ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "č"
                } else if (k.label == "n ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "ñ"
                } else if (k.label == "E ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Ë"
                } else if (k.label == "U ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Ū"
                } else if (k.label == "I ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Ì"
                } else if (k.label == "O ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Ó"
                } else if (k.label == "A ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Á"
                } else if (k.label == "C ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Č"
                } else if (k.label == "N ") {
                    A = (k.width / 1.3 + k.x).toFloat()
                    T = (k.height / 4 + k.y).toFloat()
                    n = "Ñ"
                } else continue

                // Text is drawn once per matched key, after the branch chain. All hints share one
                // Paint, so their size and color are uniform.
                canvas.drawText(n, A, T, p)
            }
        }
    }

    /*
     * Long press touche
     * */
    override fun onLongPress(key: Keyboard.Key): Boolean {
        // Keys with no label skip every branch and go straight to KeyboardView's own long-press
        // handling, even when their code would match a branch.
        if (key.label != null) {
            // Only the first entry of codes is examined, so each labelled key needs at least one
            // code; indexing an empty array would throw.
            val code = key.codes[0]
            // c holds the character code sent by the label branches. Its initial 0 is never sent,
            // because each label branch overwrites it first.
            var c = 0
            // Code checks run before any label check, so a key whose first code matches here is
            // handled by that code whatever its label is. For example, a key whose first code is
            // -3 sends -100 instead.
            if (code == -3) {
                // Null means no key-code list accompanies the event. Returning true tells
                // KeyboardView the long press was consumed, so its own handling, such as opening a
                // popup keyboard, does not run.
                onKeyboardActionListener.onKey(-100, null)
                return true
            } else if (code == 3378) {
                onKeyboardActionListener.onKey(3426, null)
                return true
            } else if (code == 3375) {
                onKeyboardActionListener.onKey(3340, null)
                return true
            } else if (code == 3383) {
                onKeyboardActionListener.onKey(3427, null)
                return true
            } else if (code == 3384) {
                onKeyboardActionListener.onKey(3425, null)
                return true
            } else if (code == 3368) {
                onKeyboardActionListener.onKey(3369, null)
                return true
            } else if (code == 3377) {
                onKeyboardActionListener.onKey(3396, null)
                return true
            } else if (code == 3364) {
                onKeyboardActionListener.onKey(3386, null)
                return true
            } else if (code == 3376) {
                onKeyboardActionListener.onKey(3424, null)
                return true
            } else if (code == 3370) {
                onKeyboardActionListener.onKey(3389, null)
                return true
            } else if (code == 3404) {
                onKeyboardActionListener.onKey(3415, null)
                return true
            } else if (code == 3436) {
                onKeyboardActionListener.onKey(3455, null)
                return true
            } else if (code == 3433) {
                onKeyboardActionListener.onKey(3406, null)
                return true
            } else if (key.label == "q") {
                c = '1'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "w") {
                c = '2'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "e") {
                c = '3'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "r") {
                c = '4'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "t") {
                c = '5'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "y") {
                c = '6'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "u") {
                c = '7'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "i") {
                c = '8'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "o") {
                c = '9'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "p") {
                c = '0'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "a") {
                c = '@'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "s") {
                c = '#'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "d") {
                c = '&'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "f") {
                c = '*'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "g") {
                c = '-'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "h") {
                c = '+'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "j") {
                c = '='.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "k") {
                c = '('.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "l") {
                c = ')'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "z") {
                c = '_'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "x") {
                c = '$'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "c") {
                // The escaped literals send the double-quote and apostrophe codes, matching the
                // hints drawn for c and v.
                c = '\"'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "v") {
                c = '\''.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "b") {
                c = ':'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "n") {
                c = ';'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            } else if (key.label == "m") {
                // Labels with a trailing space, whose accented hints onDraw draws, have no branch
                // here. Unless their first code matched above, they reach the fallback below.
                c = '/'.code
                onKeyboardActionListener.onKey(c, null)
                return true
            }
        }
        // Unmatched keys fall back to the base class, whose result decides whether the long press
        // counts as handled.
        return super.onLongPress(key)
    }

    /**
     * Narrows the return type so callers get a ThemedKeyboard without casting. The cast throws
     * ClassCastException if a different Keyboard was set, and also fails when no keyboard is
     * attached yet, since the target type is non-null.
     */
    override fun getKeyboard(): ThemedKeyboard{
        return super.getKeyboard() as ThemedKeyboard
    }
}
