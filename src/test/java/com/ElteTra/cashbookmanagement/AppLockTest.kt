/*
 * Robolectric tests of the PIN lock. Password sets or clears the code in SettingPerefrences, and
 * EnterPassword checks typed digits against it and opens Main on a match. Each keypad press goes
 * through performClick. The main looper is advanced by fixed durations so that delayed UI steps,
 * such as showing the set button or checking a full code, have run before the assertions. The
 * helpers search the decor view's text, so on-screen messages can be asserted without knowing
 * their view ids.
 */
package com.ElteTra.cashbookmanagement

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.ui.EnterPassword
import com.ElteTra.cashbookmanagement.ui.Main
import com.ElteTra.cashbookmanagement.ui.Password
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * A getter, so each use fetches the main looper's shadow, through which the tests run posted
     * and delayed work.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Depth-first text of every TextView under v, which takes in Buttons and other TextView
     * subclasses too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun shows(activity: Activity, text: String) = text in texts(activity.window.decorView)

    /**
     * Clicks the keys in the order given, as a user tapping the keypad would.
     */
    private fun type(vararg keys: View) = keys.forEach { it.performClick() }

    // Set a PIN in Password, unlock EnterPassword with it, refuse a wrong one, and switch
    // the lock off again.
    @Test
    fun pinSetInPasswordUnlocksAndTheSwitchTurnsTheLockOff() {
        val password = Robolectric.buildActivity(Password::class.java).setup().get()
        password.binding.apply {
            assertEquals(View.INVISIBLE, passwordConstraint.visibility)
            passCodeSwitch.performClick()
            assertEquals(View.VISIBLE, passwordConstraint.visibility)
            type(one, two, three, four)
            // The set button shows only after delayed work following the fourth digit, which 200
            // ms lets run.
            looper.idleFor(Duration.ofMillis(200))
            assertEquals(View.VISIBLE, btnSetPass.visibility)
            btnSetPass.performClick()
        }
        assertTrue(SettingPerefrences.isSystemLock(password))
        // The PIN is stored as a number: the code 1234 reads back as the Int 1234.
        assertEquals(1234, SettingPerefrences.getPassword(password))
        // Advancing a second lets Password's delayed finish take place.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(password.isFinishing)

        val enter = Robolectric.buildActivity(EnterPassword::class.java).setup().get()
        enter.binding.apply {
            // EnterPassword's keys are nullable, hence the !!. A wrong fourth digit shows the
            // error and starts nothing.
            type(one!!, two!!, three!!, five!!)
            looper.idleFor(Duration.ofMillis(500))
            assertTrue(shows(enter, "Password Incorrect"))
            assertNull(shadowOf(enter).nextStartedActivity)
            // clear empties the field before the right code, so the earlier wrong digits do not
            // count.
            type(clear!!, one!!, two!!, three!!, four!!)
            looper.idleFor(Duration.ofMillis(500))
        }
        // A match starts Main and finishes the lock screen.
        assertEquals(Main::class.java.name, shadowOf(enter).nextStartedActivity.component!!.className)
        assertTrue(enter.isFinishing)

        val again = Robolectric.buildActivity(Password::class.java).setup().get()
        again.binding.apply {
            // The switch reflects the stored lock, so a fresh Password starts checked, and
            // clicking it turns the lock off.
            assertTrue(passCodeSwitch.isChecked)
            passCodeSwitch.performClick()
            assertEquals(View.INVISIBLE, passwordConstraint.visibility)
        }
        assertFalse(SettingPerefrences.isSystemLock(again))
        // Runs the posted work before the message is looked for.
        looper.idle()
        assertTrue(shows(again, "Password Disabled"))
    }

    // The keypads' rules: backspace on an empty field is ignored and otherwise drops one digit;
    // the set button hides below four digits and stores the latest complete code; a code with a
    // leading zero unlocks with the same four keys.
    @Test
    fun keypadRules() {
        val password = Robolectric.buildActivity(Password::class.java).setup().get()
        password.binding.apply {
            passCodeSwitch.performClick()
            // The first backSpace hits an empty field and must be ignored.
            type(backSpace, zero, one, two, three)
            looper.idleFor(Duration.ofMillis(200))
            type(backSpace)
            // 0123 minus one digit is 012, and with three digits the set button is hidden.
            assertEquals("012", firstPinView.text.toString())
            assertEquals(View.INVISIBLE, btnSetPass.visibility)
            type(four)
            looper.idleFor(Duration.ofMillis(200))
            btnSetPass.performClick()
        }
        // Stored as a number, 0124 loses its leading zero and reads back as 124.
        assertEquals(124, SettingPerefrences.getPassword(password))

        val enter = Robolectric.buildActivity(EnterPassword::class.java).setup().get()
        enter.binding.apply {
            // Unlocking still needs all four keys, zero included: 0, 1, 2 starts nothing, and the
            // fourth key, 4, opens Main.
            type(backSpace!!, zero!!, one!!, two!!)
            looper.idleFor(Duration.ofMillis(500))
            assertNull(shadowOf(enter).nextStartedActivity)
            type(four!!)
            looper.idleFor(Duration.ofMillis(500))
        }
        assertEquals(Main::class.java.name, shadowOf(enter).nextStartedActivity.component!!.className)
    }
}
