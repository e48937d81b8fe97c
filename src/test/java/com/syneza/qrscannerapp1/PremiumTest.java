/*
 * Tests the premium screen by reaching it the way a user does. The splash leads to the main scan
 * screen, whose HOME_UPDATE log lines show whether it skipped or loaded its native ad, and the
 * premium button there starts PremiumActivity. Connectivity changes by calling the network
 * callbacks the screen registered. The billing holder's listener is wrapped to record response
 * codes, and purchases are fed into it directly. Without a completed purchase of the app's own
 * product, the preference stays off and ads still load; with one, the app turns premium and the
 * main screen skips its ad.
 */
package com.syneza.qrscannerapp1;

import static com.syneza.qrscannerapp1.StartAppTest.next;
import static com.syneza.qrscannerapp1.StartAppTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.billing.MetadataHolder;
import app.ui.databinding.ActivityMainBinding;
import app.util2.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

/** The purchase flow on the billing stand-in, which answers unpaid; a completed purchase makes the app premium. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private Context app;
    /**
     * Kept so the close test can destroy the screen and then check that its network callback was
     * removed.
     */
    private ActivityController<PremiumActivity> premiumScreen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With onBoarding true, the splash routes to the main scan screen rather than to
        // onboarding.
        app.getSharedPreferences("qrscannerapp1", 0).edit().putBoolean("onBoarding", true).commit();
    }

    private static void tap(View view) {
        // Unlike the clicks in the other tests, this one does not move the clock. It idles before
        // the click to settle pending work and after it to run what the click posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Starts the app, lets the main screen request its ad and opens the premium screen from its premium button. */
    private PremiumActivity openPremium(boolean premium) {
        Intent intent = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Clears the log, so the ad checks see only lines from the main screen built next.
        ShadowLog.reset();
        MainScanActivity main = Robolectric.buildActivity(MainScanActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // When premium is true, the skip message is expected and no line may start with "Loading";
        // when false, the reverse.
        assertEquals(premium, homeAdLogs().contains("User is Premium - Skipping Native Ad"));
        assertEquals(!premium, homeAdLogs().stream().anyMatch(m -> m.startsWith("Loading")));
        tap(((ActivityMainBinding) main.getBinding()).premiumButton);
        Intent open = next(main);
        assertEquals(PremiumActivity.class.getName(), open.getComponent().getClassName());
        premiumScreen = Robolectric.buildActivity(PremiumActivity.class, open).setup();
        PremiumActivity activity = premiumScreen.get();
        show(activity);
        return activity;
    }

    private static List<String> homeAdLogs() {
        return ShadowLog.getLogsForTag("HOME_UPDATE").stream().map(l -> l.msg).toList();
    }

    /** The device comes online: the screen's own network callback hears it. */
    private void online() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // onAvailable is called on every registered callback with a Network for id 1, which is how
        // the screen learns the device is online.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }

    @Test
    public void purchaseOnTheUnpaidStoreEndsCancelledAndLeavesTheUserWithAds() {
        PremiumActivity premium = openPremium(false);
        tap(premium.binding.tvContinue);
        // With no network callback fired yet, Continue only shows the no-network toast.
        assertEquals(app.getString(R.string.network_not_available), ShadowToast.getTextOfLatestToast());

        online();
        tap(premium.binding.tvContinue);
        // Once online, the first Continue shows the billing-unavailable toast, and the product
        // info carries the app's in_app_product_id.
        assertEquals(app.getString(R.string.billing_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.in_app_product_id), premium.getProductInfo().getProductId());
        MetadataHolder billing = premium.getBillingClient();
        List<Integer> results = new ArrayList<>();
        PurchasesUpdatedListener appListener = billing.listener;
        // The app's listener is wrapped rather than replaced: each update's code is recorded and
        // then passed on, so the app still reacts.
        billing.listener = (result, purchases) -> {
            results.add(result.getResponseCode());
            appListener.onPurchasesUpdated(result, purchases);
        };
        ShadowToast.reset();
        tap(premium.binding.tvContinue);
        // The next Continue gives exactly one USER_CANCELED update, shows no toast and leaves the
        // premium preference off.
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED), results);
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(AppUtils.isPreferenceEnabled(premium));

        // Close returns to the main screen, which still asks for its ad.
        tap(premium.binding.ivClose);
        assertTrue(premium.isFinishing());
        premiumScreen.destroy();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // After destroy, the screen's network callback must no longer be registered with the
        // ConnectivityManager.
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(premium.getConnectivityHelper().networkCallback));
        // Opening again with premium false checks that the main screen still loads its ad after
        // the cancelled purchase.
        openPremium(false);
    }

    @Test
    public void aCompletedPurchaseOfTheProductMakesTheAppPremiumWithoutAds() throws Exception {
        PremiumActivity premium = openPremium(false);
        online();
        tap(premium.binding.tvContinue);
        MetadataHolder billing = premium.getBillingClient();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Another product's purchase is not this app's premium.
        billing.onPurchasesUpdated(ok, List.of(new Purchase("{\"productId\":\"other\",\"acknowledged\":true}", "")));
        ShadowLooper.idleMainLooper();
        assertFalse(AppUtils.isPreferenceEnabled(premium));

        // JSON for an acknowledged purchase of the app's own product that carries a purchase
        // token.
        String bought = "{\"productId\":\"" + app.getString(R.string.in_app_product_id) + "\",\"purchaseToken\":\"t\",\"acknowledged\":true}";
        billing.onPurchasesUpdated(ok, List.of(new Purchase(bought, "")));
        ShadowLooper.idleMainLooper();
        assertTrue(AppUtils.isPreferenceEnabled(premium));
        assertTrue(premium.isFinishing());
        // A matching purchase turns the preference on, finishes the premium screen and starts the
        // main scan screen; the next openPremium then expects the ad to be skipped.
        assertEquals(MainScanActivity.class.getName(), next(premium).getComponent().getClassName());
        openPremium(true);
    }
}
