package app.scan.result;

/**
 * Hilt's injector for ShowOpenQrActivity, implemented by the activity component (app.ui.callbacks.AppComponent).
 * The activity has no injected fields, so there is nothing to call; ActivityCallback only casts.
 */
public interface ShowOpenQrActivityInjector {
}
