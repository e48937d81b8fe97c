/*
 * Zero-argument Kotlin lambda that supplies one of the three inputs androidx ViewModel lookup
 * uses, taken from an SmsQrActivity: variant 0 the default factory, 1 the ViewModelStore, and any
 * other value the default CreationExtras. Each call reads the activity again; nothing is cached
 * here.
 */
package app.qr.ui;

import com.syneza.qrscannerapp1.ui.activities.create.qr.SmsQrActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmsQrViewModelSource extends Lambda implements Function0 {
    public final int variant;
    public final SmsQrActivity activity;

    public SmsQrViewModelSource(SmsQrActivity smsQrActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = smsQrActivity;
    }

    @Override
    public final Object invoke() {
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
