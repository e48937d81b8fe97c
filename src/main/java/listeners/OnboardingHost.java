package listeners;

/**
 * The screen that shows the onboarding pages; a page's button is handed back to it.
 */
public interface OnboardingHost {
}
