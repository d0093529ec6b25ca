/*
 * Launch screen that starts a background subscription check and, after 3000 ms, sends the user on.
 * The check connects a BillingClient, lists owned subscriptions and writes "status" true or false
 * through SubscribePerrfrences. It runs separately from the timer and may finish after the splash
 * has moved on. When the timer fires, the storage check chooses between the password or main
 * screen and the Permission screen. The delay is posted on a main-looper Handler kept as a field,
 * so onDestroy can remove it.
 */
package com.ElteTra.cashbookmanagement.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class Splash : AppCompatActivity() {
    lateinit var billingClient: BillingClient
    /**
     * Bound to the main looper so the delayed routing block runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        // ----------subscription check ---------
        SubscribePerrfrences.init(this)
        // init comes first because the query callbacks inside checkSubscription call writebool.
        checkSubscription()

        // ----------- 3 sec delay -----------
        handler.postDelayed({
            // ---- check permission is granted or not ------------
            if (CheckingPermissionIsEnabledOrNot()) {
                // Permission already granted, so the permission screen is skipped.
                openNextScreen()
            } else {
                startActivity(Intent(this@Splash, Permission::class.java))
                finish()
            }
        }, 3000)
    }

    // Leaving before the delay ends cancels the next screen.
    override fun onDestroy() {
        // Passing null removes every callback and message waiting on this handler, including the
        // 3000 ms routing block.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // ---- if permission granted then open the password screen or the main activity depending on the system lock setting --------
    private fun openNextScreen() {
        // True leads to EnterPassword and false to Main; the splash finishes in either case, so
        // Back does not return to it.
        if (SettingPerefrences.isSystemLock(this)) {
            startActivity(Intent(this@Splash, EnterPassword::class.java))
        } else if (!SettingPerefrences.isSystemLock(this)) {
            startActivity(Intent(this@Splash, Main::class.java))
        }
        finish()
    }

    private fun checkSubscription() {
        // The purchase listener does nothing because this screen never launches a purchase flow;
        // the client is only used to query owned subscriptions.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener { _, _ -> }.build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(
                        "subs"
                    ) { billingResult, list ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                            // no active subscription
                            if (list.isEmpty()) {
                                SubscribePerrfrences.writebool("status", false)
                            }
                            // Only the first product ID of each purchase is checked. The first
                            // "cash1", "cash2" or "cash3" writes true and stops the loop, and any
                            // other ID writes false and moves on. For example, [other, cash2] ends
                            // true, [cash2, other] ends true because the break comes before other,
                            // and [other] ends false.
                            for (purchases in list) {
                                if (purchases.getSkus()
                                        .get(0) == "cash1"
                                ) {
                                    Log.e("cash1", "" + purchases.toString())
                                    SubscribePerrfrences.writebool("status", true)
                                    break
                                } else if (purchases.getSkus()
                                        .get(0) == "cash2"
                                ) {
                                    Log.e("cash2", "" + purchases.toString())
                                    SubscribePerrfrences.writebool("status", true)
                                    break
                                } else if (purchases.getSkus()
                                        .get(0) == "cash3"
                                ) {
                                    Log.e("cash3", "" + purchases.toString())
                                    SubscribePerrfrences.writebool("status", true)
                                    break
                                } else {
                                    SubscribePerrfrences.writebool("status", false)
                                }
                            }
                        }
                    }
                }
            }

            // No reconnect is tried here, and nothing is written, so the status stored earlier
            // stays in place.
            override fun onBillingServiceDisconnected() {
                Log.e("SubTest", "Disconnect")
            }

        })
    }

    // ------- check permission is enable or not ---------
    fun CheckingPermissionIsEnabledOrNot(): Boolean {
        // Same rule as Permission's check: true on API 33 and above, read only on 30–32, read and
        // write below 30. A false result sends the user to Permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val result =
                ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED
        } else {
            val result = ContextCompat.checkSelfPermission(
                applicationContext,
                WRITE_EXTERNAL_STORAGE
            )
            val result1 =
                ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
        }

    }
}
