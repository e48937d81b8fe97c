package app.scan.callbacks;

/**
 * Hilt's injector for HistoryActivity, implemented by the activity component (app.ui.callbacks.AppComponent).
 * The activity has no injected fields, so there is nothing to call; ActivityInjector only casts.
 */
public interface HistoryComponent {
}
