/*
 * Shows the premium upgrade screen and handles the in-app purchase of one product. onCreate binds
 * the layout by hand and fills the count and usage texts from SharedState.statusText. It sets the
 * link, close and continue click listeners and registers the NetworkMonitor's default-network
 * callback, which onDestroy unregisters. initializeBilling builds a BillingClient around a
 * MetadataHolder that lists the single product id, starts it and keeps it in billingClient.
 * handlePurchase reads a purchase's JSON and, for that product, either acknowledges it through the
 * stored client or runs the purchased-state task on the UI thread, so acknowledgement needs
 * initializeBilling to have run first.
 */
package com.syneza.qrscannerapp1.ui.activities

import app.actions.ClipboardAction
import app.backpress.BackPressHandler
import app.billing.MetadataHolder
import com.android.billingclient.api.ProductDetails as ProductInfo
import app.clicks.FunctionClickListener
import app.connectivity.NetworkStateCallback
import app.databinding.ActivityPremiumBinding
import androidx.appcompat.app.AppCompatActivity as ActivityHost
import app.network.NetworkMonitor
import app.prefs.SettingsHolder
import app.purchases.PrefsHolder
import app.runnables.TaskRunnable
import app.scan.callbacks.PremiumLinkClickListener
import androidx.activity.enableEdgeToEdge
import app.ui.callbacks.CallbackDispatcher
import app.util.SharedState
import androidx.viewbinding.ViewBindings as ViewFinder
import app.util2.AppUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import org.json.JSONObject

class PremiumActivity : ActivityHost() {

    /**
     * Starts false, because DEFAULT_FLAG is 0 and the comparison with 1 fails.
     */
    var networkReady = DEFAULT_FLAG == 1
    /**
     * Built with this activity at construction time; onCreate casts its activity back to
     * PremiumActivity to reach the connectivity service, and both onCreate and onDestroy use its
     * networkCallback.
     */
    val connectivityHelper = NetworkMonitor(this)
    /**
     * Assigned only in onCreate, after every required view has been found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPremiumBinding
    @JvmField
    var isOnboarding = DEFAULT_FLAG == 1
    var productInfo: ProductInfo? = null

    /**
     * Stays null until initializeBilling has run; while it is null, handlePurchase skips
     * acknowledgement without any error.
     */
    var billingClient: MetadataHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Binds the layout, failing on the first required view that is missing.
        val view = layoutInflater.inflate(2131492918, null, false)
        // missingId is moved to each view's id just before that view is looked up, so a null
        // lookup leaves the nesting with missingId naming the missing view, and the throw after
        // the nesting reports it.
        var missingId = 2131296397
        if ((ViewFinder.findChildViewById(view, 2131296397) as Barrier?) != null) {
            missingId = 2131296433
            val ivClose = ViewFinder.findChildViewById(view, 2131296433) as ImageView?
            if (ivClose != null) {
                missingId = 2131296674
                if ((ViewFinder.findChildViewById(view, 2131296674) as ImageView?) != null) {
                    missingId = 2131296728
                    if ((ViewFinder.findChildViewById(view, 2131296728) as LinearLayout?) != null) {
                        // The root is cast only after the first four checks pass; a root that is
                        // not a ConstraintLayout throws ClassCastException here.
                        val layout = view as ConstraintLayout
                        missingId = 2131297053
                        if ((ViewFinder.findChildViewById(view, 2131297053) as TextView?) != null) {
                            missingId = 2131297067
                            if ((ViewFinder.findChildViewById(view, 2131297067) as TextView?) != null) {
                                missingId = 2131297068
                                if ((ViewFinder.findChildViewById(view, 2131297068) as TextView?) != null) {
                                    missingId = 2131297071
                                    if ((ViewFinder.findChildViewById(view, 2131297071) as TextView?) != null) {
                                        missingId = 2131297073
                                        val tvUsage = ViewFinder.findChildViewById(view, 2131297073) as TextView?
                                        if (tvUsage != null) {
                                            missingId = 2131297076
                                            val tvCount = ViewFinder.findChildViewById(view, 2131297076) as TextView?
                                            if (tvCount != null) {
                                                missingId = 2131297077
                                                val tvFirstLink = ViewFinder.findChildViewById(view, 2131297077) as TextView?
                                                if (tvFirstLink != null) {
                                                    missingId = 2131297082
                                                    if ((ViewFinder.findChildViewById(view, 2131297082) as ScrollView?) != null) {
                                                        missingId = 2131297083
                                                        val tvSecondLink = ViewFinder.findChildViewById(view, 2131297083) as TextView?
                                                        if (tvSecondLink != null) {
                                                            missingId = 2131297087
                                                            val tvContinue = ViewFinder.findChildViewById(view, 2131297087) as TextView?
                                                            if (tvContinue != null) {
                                                                // The binding keeps only seven of the views; the
                                                                // barrier, the scroll view and the other checked
                                                                // views are tested for presence but not stored.
                                                                binding = ActivityPremiumBinding(
                                                                    layout, ivClose, tvUsage, tvCount,
                                                                    tvFirstLink, tvSecondLink, tvContinue
                                                                )
                                                                setContentView(layout)
                                                                // Falls back to false when the launching intent has
                                                                // no "onboarding" extra.
                                                                isOnboarding = getIntent().getBooleanExtra("onboarding", DEFAULT_FLAG == 1)
                                                                val sharedPrefUtil = SettingsHolder(this, 22)
                                                                val networkUtils = connectivityHelper
                                                                // The SettingsHolder is set as the monitor's
                                                                // callback before the registration below, so it is
                                                                // in place by the time the system can deliver
                                                                // network events.
                                                                networkUtils.callback = sharedPrefUtil
                                                                // Any failure here, such as a failed cast or a
                                                                // SecurityException from the connectivity service,
                                                                // is printed and the screen carries on without
                                                                // network updates.
                                                                try {
                                                                    val cm: ConnectivityManager = (networkUtils.activity as PremiumActivity).getSystemService("connectivity") as ConnectivityManager
                                                                    val request = NetworkRequest.Builder()
                                                                        .addCapability(12)
                                                                        .build()
                                                                    cm.registerDefaultNetworkCallback(networkUtils.networkCallback as NetworkStateCallback)
                                                                } catch (e: Exception) {
                                                                    e.printStackTrace()
                                                                }
                                                                // PremiumLinkClickListener takes this screen and a
                                                                // selector: 0 (DEFAULT_FLAG) for the first link, 1
                                                                // for the second link and 2 for the close icon.
                                                                binding.tvFirstLink.setOnClickListener(PremiumLinkClickListener(this, DEFAULT_FLAG))
                                                                binding.tvSecondLink.setOnClickListener(PremiumLinkClickListener(this, 1))
                                                                val resultHandler = AppUtils.resultHandler
                                                                val continueView: View = binding.tvContinue
                                                                val onBack = CallbackDispatcher(this, 2)
                                                                continueView.setOnClickListener(FunctionClickListener(onBack, 8))
                                                                binding.ivClose.setOnClickListener(PremiumLinkClickListener(this, 2))
                                                                // With a non-null statusText, the count shows it and
                                                                // the usage string is formatted with it; with null,
                                                                // the count shows the "- - -" placeholder and the
                                                                // usage string gets "%0".
                                                                SharedState.statusText?.let { scanCount ->
                                                                    binding.tvCount.text = getString(2131886346, scanCount)
                                                                    binding.tvUsage.text = getString(2131886483, SharedState.statusText)
                                                                } ?: run {
                                                                    binding.tvCount.text = "- - -"
                                                                    binding.tvUsage.text = getString(2131886483, "%0")
                                                                }

                                                                // Registered with this activity as lifecycle owner,
                                                                // so the back-press handler is active only while the
                                                                // screen is started and is removed when it is
                                                                // destroyed.
                                                                onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))
                                                                // Returning here skips the missing-view throw below,
                                                                // which runs only when some lookup failed.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/entry" form for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Removes the callback registered in onCreate; if registration failed there,
     * unregisterNetworkCallback throws IllegalArgumentException, which is printed rather than
     * crashing the teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The network callback registered in onCreate goes with the screen.
        try {
            (getSystemService("connectivity") as ConnectivityManager).unregisterNetworkCallback(connectivityHelper.networkCallback as NetworkStateCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the MetadataHolder's host, listener, items and client before calling start, because
     * start works from those fields; the BillingClient's purchases listener is the holder itself,
     * so purchase updates reach the holder first.
     */
    fun initializeBilling() {
        // The product list holds exactly one id, the string resource that handlePurchase also
        // compares each purchase against.
        val productIds = ArrayList<String>()
        productIds.add(getString(2131886314))
        Log.d("Billing", "initializeInAppPurchase: In-App Key = " + getString(2131886314))
        val purchasesListener = PrefsHolder(this, 22)
        val billingClientController = MetadataHolder(4, false)
        billingClientController.host = this
        billingClientController.listener = purchasesListener
        billingClientController.items = productIds
        billingClientController.client = BillingClient.newBuilder(this).setListener(billingClientController)
            .enablePendingPurchases().build()
        billingClientController.start()
        // Stored only after start, so until then handlePurchase sees null and skips
        // acknowledgement.
        billingClient = billingClientController
        Log.d("Billing", "Billing process initialized: $billingClientController")
    }

    companion object {
        /**
         * With this at 0, every "DEFAULT_FLAG == 1" default in the class evaluates to false.
         */
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0

        /**
         * Acknowledges the in-app product of [purchase] if it is not acknowledged yet,
         * otherwise runs the purchased-state task on the UI thread.
         */
        @JvmStatic
        fun handlePurchase(activity: PremiumActivity, purchase: Purchase) {
            val productIds = mutableListOf<String>()
            // Throws JSONException if originalJson is not a valid JSON object; nothing here
            // catches it.
            val jsonObject = JSONObject(purchase.originalJson)

            // Handle singular and multiple productId
            if (jsonObject.has("productIds")) {
                // e.g. "productIds": ["subscription1", "subscription2"]
                val productIdsArray = jsonObject.optJSONArray("productIds")
                // optJSONArray returns null when "productIds" is not an array, and the list then
                // stays empty, so nothing below runs.
                productIdsArray?.let {
                    for (i in 0 until it.length()) {
                        productIds.add(it.optString(i))
                    }
                }
            } else if (jsonObject.has("productId")) {
                // e.g. "productId": "subscription_old"
                productIds.add(jsonObject.optString("productId"))
            }
            // Only ids equal to the app's product id are handled. For ["a", X] with X the product
            // id, only X is processed; an id listed twice is processed twice.
            productIds.forEach { product ->
                if (product == activity.getString(2131886314)) {
                    // The default of true means a purchase without an "acknowledged" key is
                    // treated as already acknowledged and goes to the UI-thread task.
                    if (!jsonObject.optBoolean("acknowledged", true)) {
                        // Prefers "token" and falls back to "purchaseToken"; when neither key is
                        // present, the value is the empty string.
                        val purchaseToken =
                            jsonObject.optString("token", jsonObject.optString("purchaseToken"))
                        if (purchaseToken == null) {
                            throw IllegalArgumentException("Purchase token must be set")
                        }
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken).build()
                        // The result of the acknowledgement is delivered to
                        // ClipboardAction(activity, 8); with no client stored, no request is sent.
                        activity.billingClient?.let { billingController ->
                            val client: BillingClient? = billingController.client as BillingClient?
                            client?.acknowledgePurchase(acknowledgePurchaseParams, ClipboardAction(activity, 8))
                        }
                    } else {
                        // An already-acknowledged purchase only runs TaskRunnable(activity, 18),
                        // posted to the UI thread because billing callbacks may arrive on another
                        // thread.
                        val listener = TaskRunnable(activity, 18)
                        activity.runOnUiThread(listener) // Pass the Runnable to run on the UI thread

                    }
                }

            }
        }
    }
}
