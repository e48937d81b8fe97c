/*
 * An immutable page value: every field is final and set once in the constructor, and position is
 * stored as given, so nothing here checks it against the pager's page count.
 */
package models;

/**
 * One onboarding page: its position in the pager, image, title, text and button label.
 */
public final class OnboardingItem {
    public final int position;
    public final int imageRes;
    public final String title;
    public final String text;
    public final String button;

    public OnboardingItem(int position, int imageRes, String title, String text, String button) {
        this.position = position;
        this.imageRes = imageRes;
        this.title = title;
        this.text = text;
        this.button = button;
    }
}
