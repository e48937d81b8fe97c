/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package app.util2;

/**
 * Told by KeyboardVisibilityListener when the soft keyboard shows or hides.
 */
public interface KeyboardCallback {
    void onVisibilityChanged(boolean visible);
}
