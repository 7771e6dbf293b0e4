/*
 * Answers two questions about this app's input method by matching package names against system
 * state, hides the soft keyboard, and tidies language names for labels. The remaining functions
 * are aliases that pass their argument straight to one of these.
 */
package app.permission

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The app's small helpers: whether this app's keyboard is enabled and selected, hiding the soft
 * keyboard before a user action, and the language-label prettifier.
 */
object AdManager {

    /** This app's input method is in the system's enabled list. */
    @JvmStatic
    fun isKeyboardEnabled(context: Context): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Matches on package only, so any input method service this app declares counts.
        return imm.enabledInputMethodList.any { it.packageName == context.packageName }
    }

    /** This app's input method is the default one (Settings.Secure.DEFAULT_INPUT_METHOD). */
    @JvmStatic
    fun isKeyboardSelected(context: Context): Boolean {
        // The setting holds a flattened component such as pkg/.ImeService; when it is unset, the
        // result is false.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            ?: return false
        // unflattenFromString returns null for a string with no slash, which makes the comparison
        // false.
        return ComponentName.unflattenFromString(id)?.packageName == context.packageName
    }

    @JvmStatic
    fun isAvailable(context: Context): Boolean = isKeyboardEnabled(context)

    @JvmStatic
    fun isActive(context: Context): Boolean = isKeyboardSelected(context)

    /** Hides the soft keyboard from the activity's window. */
    @JvmStatic
    fun onUserAction(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a new detached View is used; its window token is null.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showAd(activity: Activity) = onUserAction(activity)

    /** A language name without surrounding blanks. */
    @JvmStatic
    fun languageName(name: String?): String = name?.trim() ?: ""

    /** The name with its first letter in upper case. */
    @JvmStatic
    fun languageLabel(name: String): String = name.replaceFirstChar { it.uppercase() }

    @JvmStatic
    fun clean(name: String?): String = languageName(name)

    @JvmStatic
    fun toLabel(name: String): String = languageLabel(name)

    @JvmStatic
    fun resolve(name: String?): String = languageName(name)

    @JvmStatic
    fun format(name: String): String = languageLabel(name)

    @JvmStatic
    fun prepareName(name: String?): String = languageName(name)

    @JvmStatic
    fun formatName(name: String): String = languageLabel(name)
}
