package listeners;

/**
 * The screen that hosts the theme sheet (the settings screen); the sheet reports a new theme to it.
 */
public interface ThemeChangeListener {
}
