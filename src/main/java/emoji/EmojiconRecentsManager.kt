/*
 * The list itself holds the recents. The constructor fills it from one preference string split on
 * "~". addRecent moves a pick to the front and trims the list to 40, and save writes the list back
 * joined the same way, so changes stay in memory until save runs. getInstance builds the instance
 * on its first call and returns it afterwards, ignoring any later context.
 */
package emoji

import android.content.Context
import android.content.SharedPreferences
import emojicon.Emojicon

/**
 * The recently picked emojis, newest first, kept in their own preferences file together with the
 * last page the panel showed. One instance serves the whole process.
 */
class EmojiconRecentsManager private constructor(context: Context) : ArrayList<Emojicon>() {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    init {
        val stored = preferences.getString(PREF_RECENTS, "") ?: ""
        for (text in stored.split(DELIMITER)) {
            // Empty pieces are skipped, so an absent or empty stored string gives an empty list.
            if (text.isNotEmpty()) add(Emojicon(text))
        }
    }

    fun getPreferences(): SharedPreferences = preferences

    /**
     * Returns 0 when no page has been stored.
     */
    fun getRecentPage(): Int = preferences.getInt(PREF_PAGE, 0)

    /**
     * Moves the emoji to the front, dropping the oldest past MAX_RECENTS.
     */
    fun addRecent(emojicon: Emojicon) {
        // Emojicon compares by text, so a repeat pick moves instead of duplicating. For example,
        // picks A, B, A give [A, B].
        remove(emojicon)
        add(0, emojicon)
        // After 41 distinct picks, the first one picked is the one dropped from the end.
        while (size > MAX_RECENTS) removeAt(size - 1)
    }

    fun save() {
        preferences.edit().putString(PREF_RECENTS, joinToString(DELIMITER) { it.text }).apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "emojicon"
        private const val PREF_RECENTS = "recent_emojis"
        private const val PREF_PAGE = "recent_page"
        private const val DELIMITER = "~"
        private const val MAX_RECENTS = 40
        private var instance: EmojiconRecentsManager? = null

        fun getInstance(context: Context): EmojiconRecentsManager? {
            if (instance == null) instance = EmojiconRecentsManager(context)
            return instance
        }
    }
}
