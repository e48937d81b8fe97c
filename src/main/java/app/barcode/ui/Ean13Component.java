package app.barcode.ui;

/**
 * Hilt's injector for Ean13Activity, implemented by the activity component (app.ui.callbacks.AppComponent).
 * The activity has no injected fields, so there is nothing to call; ActivityInjector only casts.
 */
public interface Ean13Component {
}
