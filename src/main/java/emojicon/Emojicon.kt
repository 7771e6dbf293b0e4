/*
 * Two instances with equal text are equal and hash alike.
 */
package emojicon

/**
 * One emoji as the grids show and commit it.
 */
class Emojicon(val text: String) {
    override fun equals(other: Any?): Boolean = other is Emojicon && other.text == text

    override fun hashCode(): Int = text.hashCode()
}
