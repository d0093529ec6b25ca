/*
 * Drives the app's entry screens under Robolectric: the splash hand-off, the permission button and
 * the payment screen when billing cannot be reached. Activities are built and resumed with
 * setup(), and virtual time on the paused main looper is advanced by hand so that delayed
 * hand-offs can be timed. Each screen that gets opened is read back from the shadow of the
 * activity that started it. The tests share the app database through the getter below, and the
 * splash test reads the first book row, so the tables must be empty when each test starts.
 */
package com.ElteTra.cashbookmanagement

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.ElteTra.cashbookmanagement.ui.EnterPassword
import com.ElteTra.cashbookmanagement.ui.Main
import com.ElteTra.cashbookmanagement.ui.Payment
import com.ElteTra.cashbookmanagement.ui.Permission
import com.ElteTra.cashbookmanagement.ui.Splash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAndPaymentTest {
    /**
     * A getter rather than a stored field, so every use fetches the main looper's shadow as it is
     * now; idleFor on it runs only the tasks that fall due within that much virtual time.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val db get() = Databases.getDataBases(RuntimeEnvironment.getApplication())

    // The database is one static instance for the whole JVM: start every test from empty tables.
    @Before
    fun clear() = db.clearAllTables()

    // Splash waits 3 s, then opens Main (which creates "Daily Book"), or EnterPassword when
    // the lock is on; billing is unavailable here, so the app stays unpaid.
    @Test
    fun splashOpensMainOrThePinScreenAfterThreeSeconds() {
        var splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // The check is split at 2.9 s and 3.0 s: nothing may start before the first mark, and the
        // hand-off must have happened by the second, which pins the delay between them.
        looper.idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(100))
        // nextStartedActivity takes the intent off the shadow's queue, so it is read once here and
        // kept in next.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Main::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // readbool gives a nullable Boolean, hence the !!; false means no purchase was stored
        // during the splash run.
        assertFalse(SubscribePerrfrences.readbool("status", false)!!)

        // Main is built from the very intent Splash sent, so it starts with whatever that intent
        // carries.
        val main = Robolectric.buildActivity(Main::class.java, next).setup().get()
        // With the tables wiped, the first book row can only be the one Main made when it started.
        val books = db.cashDao().getAllCashBookNames()
        assertEquals("Daily Book", books[0].bookName)
        assertEquals("Daily Book", main.findViewById<TextView>(R.id.txtTitleValue).text.toString())

        // The lock is switched on through the first splash's context; a fresh Splash is then
        // built, because the first one is already finishing.
        SettingPerefrences.setSystemLock(splash, true)
        splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(EnterPassword::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    // Turn On leads to Main (storage needs no runtime grant on this SDK).
    @Test
    fun permissionTurnOnOpensMain() {
        val permission = Robolectric.buildActivity(Permission::class.java).setup().get()
        permission.findViewById<AppCompatButton>(R.id.btnTurnOn).performClick()
        assertEquals(Main::class.java.name, shadowOf(permission).nextStartedActivity.component!!.className)
        assertEquals("All Permissions Granted Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(permission.isFinishing)
    }

    // Payment opens, billing reports unavailable, so no plan gets a price or a purchase
    // action and the app stays unpaid; Cancel Subscription and close still work.
    @Test
    fun paymentOpensAndStaysUnpaid() {
        val payment = Robolectric.buildActivity(Payment::class.java).setup().get()
        // idle() runs every task queued on the main looper now, so results posted during setup
        // have been applied before the label is read.
        looper.idle()
        assertEquals("Price not available", payment.findViewById<TextView>(R.id.price1).text.toString())
        // The test takes the lack of a click listener on the first plan's view as proof that no
        // purchase can be started.
        assertFalse(payment.findViewById<android.view.View>(R.id.first).hasOnClickListeners())
        assertFalse(SubscribePerrfrences.readbool("status", false)!!)

        // Cancel must send a view intent aimed only at the store app's package, opening its
        // subscriptions page for this app's package id.
        payment.findViewById<AppCompatButton>(R.id.cancelsub).performClick()
        val store = shadowOf(payment).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals(
            "https://play.google.com/store/account/subscriptions?package=com.ElteTra.cashbookmanagement",
            store.dataString
        )
        payment.findViewById<android.view.View>(R.id.close).performClick()
        assertTrue(payment.isFinishing)
    }
}
