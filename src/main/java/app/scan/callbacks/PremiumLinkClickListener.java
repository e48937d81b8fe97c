/*
 * Click handler for PremiumActivity. Kinds 0 and 1 open the same web page with an ACTION_VIEW
 * intent. Any other kind closes the screen, first starting MainScanActivity when the activity is
 * onboarding.
 */
package app.scan.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

public final class PremiumLinkClickListener implements View.OnClickListener {

    public final int kind;
    public final PremiumActivity activity;

    public PremiumLinkClickListener(PremiumActivity premiumActivity, int i) {
        this.kind = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity premiumActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = PremiumActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://privacy.example/home"));
                // Any exception from startActivity, such as ActivityNotFoundException when no app
                // handles the link, is swallowed, so the click then does nothing.
                try {
                    premiumActivity.startActivity(intent2);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                int i3 = PremiumActivity.DEFAULT_VALUE;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://privacy.example/home"));
                try {
                    premiumActivity.startActivity(intent3);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                // Outside onboarding the screen simply finishes. During onboarding
                // MainScanActivity is started before finishing, so the user lands on the scanner.
                if (!premiumActivity.isOnboarding) {
                    premiumActivity.finish();
                    return;
                } else {
                    premiumActivity.startActivity(new Intent(premiumActivity, MainScanActivity.class));
                    premiumActivity.finish();
                    return;
                }
        }
    }
}
