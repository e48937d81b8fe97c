package app.sheets;

/**
 * Hilt's injector for DeleteBottomSheetFragment, implemented by the fragment component
 * (app.ui.callbacks.AppComponent). The sheet has no injected fields.
 */
public interface DeleteSheetEntryPoint {
}
