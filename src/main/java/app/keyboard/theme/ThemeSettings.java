/*
 * A process-wide static field; it reads 0 until written.
 */
package app.keyboard.theme;

/**
 * The default theme's index the keyboard is showing, set by the keyboard service when it builds
 * its view.
 */
public final class ThemeSettings {
    public static int selectedIndex;
}
