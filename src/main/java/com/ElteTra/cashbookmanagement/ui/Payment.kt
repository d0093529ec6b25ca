/*
 * Shows the three subscription offers with their store prices, runs the purchase flow and records
 * a successful subscription. onCreate builds one BillingClient and starts the connection. Once it
 * connects, showProducts loads the offers, fills in the price labels and turns each row into a
 * purchase button. A finished purchase comes back through the client's listener to
 * verifySubPurchase, which acknowledges it and, on success, writes "status" true through
 * SubscribePerrfrences. onResume asks for owned subscriptions again, so purchases that are still
 * unacknowledged get the same treatment.
 */
package com.ElteTra.cashbookmanagement.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class Payment : AppCompatActivity() {

    lateinit var price1: TextView
    lateinit var price2: TextView
    lateinit var price3: TextView
    lateinit var first: RelativeLayout
    lateinit var second: RelativeLayout
    lateinit var third: RelativeLayout
    lateinit var close: ImageView
    /**
     * Assigned once in onCreate and used by the connection, product query, purchase flow and
     * acknowledgement; onResume depends on onCreate having assigned it first, which the activity
     * lifecycle ensures.
     */
    private lateinit var billingClient: BillingClient
    lateinit var cancelsub: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment)
        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }
        // Must run before any acknowledgement callback calls writebool.
        SubscribePerrfrences.init(this)
        close = findViewById(R.id.close)
        price1 = findViewById(R.id.price1)
        price2 = findViewById(R.id.price2)
        price3 = findViewById(R.id.price3)
        first = findViewById(R.id.first)
        second = findViewById(R.id.second)
        third = findViewById(R.id.third)
        close.setOnClickListener {
            finish()
        }
        // The listener gets the outcome of launchBillingFlow; purchases go on only when the code
        // is OK and the list is not null, so cancelled or failed flows are dropped without any
        // message.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchases in list) {
                        verifySubPurchase(purchases)
                    }
                }
            }
            .build()
        // The price labels and row clicks stay empty until this connection succeeds and
        // showProducts runs.
        establishConnection()
        cancelsub = findViewById(R.id.cancelsub)
        cancelsub.setOnClickListener {
            // Points to the store's subscription page for this app's package; setPackage makes
            // only the Play Store app handle the intent.
            val subsUrl = "https://play.google.com/store/account/subscriptions" +
                    "?package=$packageName"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(subsUrl))
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }
    }


    /**
     * On a successful setup the product query starts; on a disconnect the method calls itself, so
     * a reconnect is tried at once each time the service drops.
     */
    fun establishConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection()
            }
        })
    }

    /**
     * Asks for the details of three subscription IDs; each result is matched by ID to one row:
     * "cash1" to the 1-month row, "cash2" to the 3-month row, "cash3" to the 6-month row. The UI
     * changes are wrapped in runOnUiThread so they run on the main thread whatever thread the
     * callback uses.
     */
    fun showProducts() {
        val skuList = ArrayList<String>()
        skuList.add("cash1")
        skuList.add("cash2")
        skuList.add("cash3")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // An ID missing from the results leaves its label unchanged and its row without a
                // click listener, so tapping that row does nothing.
                for (skuDetail in skuDetailsList) {
                    if (skuDetail.sku == "cash1") {
                        Log.e("price 1", "" + skuDetail.price);
                        runOnUiThread {
                            price1.text = "Cost : " + skuDetail.price + " for 1 Month"
                            first.setOnClickListener {
                                // Readiness is checked at tap time because the connection can drop
                                // after the prices are shown; in that case the user only sees a
                                // toast.
                                if (billingClient.isReady) {
                                    launchPurchaseFlow(skuDetail)
                                } else {
                                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        }
                    } else if (skuDetail.sku == "cash2") {
                        Log.e("price 2", "" + skuDetail.price);
                        runOnUiThread {
                            price2.text = "Cost : " + skuDetail.price + " for 3 Months"
                            second.setOnClickListener {
                                if (billingClient.isReady) {
                                    launchPurchaseFlow(skuDetail)
                                } else {
                                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        }
                    } else if (skuDetail.sku == "cash3") {
                        Log.e("price 3", "" + skuDetail.price);
                        runOnUiThread {
                            price3.text = "Cost : " + skuDetail.price + " for 6 Months"
                            third.setOnClickListener {
                                if (billingClient.isReady) {
                                    launchPurchaseFlow(skuDetail)
                                } else {
                                    Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The !! throws on null, but the only callers pass items from a non-null details list. The
     * purchase result arrives later through the listener set in onCreate, not from this call.
     */
    fun launchPurchaseFlow(skuDetails: SkuDetails?) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Acknowledges by purchase token. Only an OK result shows the premium toast and writes
     * "status" true; any other result changes nothing. The two log lines run straight away, before
     * the acknowledgement answers.
     */
    fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchases.purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(this, "You are a premium user now", Toast.LENGTH_SHORT).show()
                SubscribePerrfrences.writebool("status", true)
            }
        }
        Log.d("TAG", "Purchase Time: " + purchases.purchaseTime)
        Log.d("TAG", "Purchase OrderID: " + purchases.orderId)
    }

    /**
     * Looks for purchases completed while the screen was away. Only PURCHASED items that are not
     * yet acknowledged are acknowledged, so pending purchases are skipped until a later resume.
     */
    override fun onResume() {
        super.onResume()
        billingClient.queryPurchasesAsync(
            "subs"
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchases in list) {
                    if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchases.isAcknowledged) {
                            verifySubPurchase(purchases)
                        }
                    }
                }
            }
        }
    }
}
