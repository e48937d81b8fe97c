package history.fragment;

/**
 * Hilt's injector for HistoryFragment, implemented by the fragment component
 * (app.ui.callbacks.AppComponent). The fragment has no injected fields.
 */
public interface FragmentInjector {
}
