/*
 * A smoke run rather than a check. It launches Splash, advances the main looper past its delay,
 * and builds whichever activity Splash started, from that same intent. It then prints the visible
 * texts so the first real screen can be inspected.
 */
package com.ElteTra.cashbookmanagement

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ElteTra.cashbookmanagement.ui.Splash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app in its host, Robolectric, as the launcher does: Splash, its 3 s delay, then the
 * screen it opens. Prints that screen and the texts it shows. Run it with
 * `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        // Gives background work half a second, after which idle delivers its posted results before
        // printing.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        println("Reached screen: " + screen.simpleName)
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
