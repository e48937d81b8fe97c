package app.qr.ui;

import com.syneza.qrscannerapp1.ui.activities.create.qr.TextQrActivity;

public final class TextQrViewModelSource extends X7.j implements W7.a_2 {
    public final int variant;
    public final TextQrActivity activity;

    public TextQrViewModelSource(TextQrActivity textQrActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = textQrActivity;
    }

    /**
     * Variant 0 yields the default factory, 1 the ViewModelStore, and any other value the default
     * creation extras.
     */
    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
