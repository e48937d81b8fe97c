package analytics;

/**
 * The crash reporter's instance, touched before each ErrorReporter.report() (ActionClickListener,
 * ShowCreatedQrBarcodeActivity). It holds nothing.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }
}
