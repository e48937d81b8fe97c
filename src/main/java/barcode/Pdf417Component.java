package barcode;

/**
 * Hilt's injector for Pdf417Activity, implemented by the activity component (app.ui.callbacks.AppComponent).
 * The activity has no injected fields, so there is nothing to call; ActivityInjector only casts.
 */
public interface Pdf417Component {
}
