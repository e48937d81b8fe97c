package com.syneza.qrscannerapp1;

import static com.syneza.qrscannerapp1.StartAppTest.next;
import static com.syneza.qrscannerapp1.StartAppTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.util2.AppUtils;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;

import databinding.ActivityCreateBarcodeQrCodeBinding;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the purchase flow on the billing stand-in, which answers unpaid; the premium check stays off. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void purchaseOnTheUnpaidStoreLeavesTheUserWithoutPremiumAndWithAds() {
        Context app = RuntimeEnvironment.getApplication();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(app, PremiumActivity.class).putExtra("onboarding", true)).setup().get();
        show(premium);
        tap(premium.binding.tvContinue);
        assertEquals(app.getString(R.string.network_not_available), ShadowToast.getTextOfLatestToast());

        // The device comes online: the screen's own network callback hears it.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        tap(premium.binding.tvContinue);
        assertEquals(app.getString(R.string.billing_not_available), ShadowToast.getTextOfLatestToast());
        assertNotNull("billing started", premium.getBillingClient());
        assertNull("the store offers nothing to buy", premium.getProductInfo());
        ShadowToast.reset();
        tap(premium.binding.tvContinue);
        assertEquals(app.getString(R.string.billing_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isPreferenceEnabled(premium));

        tap(premium.binding.ivClose);
        assertEquals(MainScanActivity.class.getName(), next(premium).getComponent().getClassName());
        CreateBarcodeQrCodeActivity create = Robolectric.buildActivity(CreateBarcodeQrCodeActivity.class).setup().get();
        assertEquals("premium offer still shown", View.VISIBLE, ((ActivityCreateBarcodeQrCodeBinding) create.getBinding()).premiumBtn.getVisibility());
    }
}
