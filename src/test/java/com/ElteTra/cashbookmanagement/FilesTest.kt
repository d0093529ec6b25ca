/*
 * Robolectric tests of the Files screen, which lists documents saved under the CashBook directory
 * of the public Documents folder and opens or shares them. Each test first empties the database
 * and points the public directory at external storage. The until helper polls the main looper,
 * because Main and Files finish their work on background threads. The first test writes a PDF from
 * Main's menu, follows the drawer intent into Files, and checks the content URIs of the view, open
 * and share intents. The second test checks the empty state.
 */
package com.ElteTra.cashbookmanagement

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.ui.Files
import com.ElteTra.cashbookmanagement.ui.Main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FilesTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    // The database is one static instance for the whole JVM: start every test from empty tables.
    // Robolectric keeps the public folders outside the external storage root, which a device
    // never does.
    @Before
    fun setUp() {
        Databases.getDataBases(RuntimeEnvironment.getApplication()).clearAllTables()
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    }

    // Main and Files work off the main thread: wait for their results to reach it.
    private fun until(done: () -> Boolean) {
        // Up to 300 rounds of idle plus a 10 ms sleep, about three seconds, before the test fails.
        repeat(300) { looper.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("background work never finished")
    }

    private fun startFiles(intent: Intent? = null): Files {
        val files = Robolectric.buildActivity(Files::class.java, intent).setup().get()
        // Files hides its progress layout once listing is done, which marks the list as ready.
        until { files.findViewById<View>(R.id.progresslayout).visibility == View.GONE }
        return files
    }

    // The PDF written through Main's menu is listed in Files (drawer "Pdf Report"); a
    // row opens it and its menu opens or shares it through the FileProvider.
    @Test
    fun filesListsTheReportAndOpensOrSharesIt() {
        val main = Robolectric.buildActivity(Main::class.java).setup().get()
        until { main.booksList.any { it.isSelected } }
        shadowOf(main).clickMenuItem(R.id.generatepdf)
        // Confirms the dialog that the menu item opens; its create button writes the PDF.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.create).performClick()
        // Drawer item 3 starts Files, and its intent is passed on so Files starts as the drawer
        // asked.
        main.onClickDrawer(3)
        val files = startFiles(shadowOf(main).nextStartedActivity)

        val list = files.findViewById<RecyclerView>(R.id.convertlist)
        // RecyclerView creates rows only after measure and layout, so
        // findViewHolderForAdapterPosition has rows to return.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.name).text.toString()
        // The name is Cash Book_ followed by digits and .pdf. On failure, the message shows the
        // actual name.
        assertTrue(name, name.matches(Regex("Cash Book_\\d+\\.pdf")))

        row.performClick()
        val view = shadowOf(files).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data!!.scheme)
        assertEquals("com.ElteTra.cashbookmanagement.provider", view.data!!.authority)
        assertTrue(view.data!!.path!!.endsWith(name))
        // The viewer is granted read access to the content URI.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        row.findViewById<View>(R.id.more).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        menu.menu.performIdentifierAction(R.id.open, 0)
        // The menu's open item sends the same URI as the row click.
        assertEquals(view.data, shadowOf(files).nextStartedActivity.data)
        menu.menu.performIdentifierAction(R.id.share, 0)
        val chooser = shadowOf(files).nextStartedActivity
        // Share wraps a SEND intent in a chooser, and its stream is the same URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(view.data, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // A file whose name has no extension opens, from its row or its menu, with no type.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CashBook/notes").writeText("x")
        // A new Files lists the folder afresh, now holding the PDF and notes, so there are two
        // rows.
        val again = startFiles()
        val rows = again.findViewById<RecyclerView>(R.id.convertlist).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // Rows 0 and 1 are both searched, because the order of the two files is not asserted.
        val notes = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.name).text.toString() == "notes" }
        notes.performClick()
        val open = shadowOf(again).nextStartedActivity
        assertTrue(open.data!!.path!!.endsWith("/notes"))
        // Without an extension there is no MIME type, so the intent's type stays null.
        assertEquals(null, open.type)
        notes.findViewById<View>(R.id.more).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.open, 0)
        assertEquals(open.data, shadowOf(again).nextStartedActivity.data)
    }

    // With no saved PDF the empty message shows instead of the list, and back leaves the screen.
    @Test
    fun emptyFolderShowsNoFileFound() {
        val files = startFiles()
        // For an empty folder the message is visible and the list is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, files.findViewById<View>(R.id.nofilefound).visibility)
        assertEquals(View.INVISIBLE, files.findViewById<View>(R.id.convertlist).visibility)
        files.findViewById<View>(R.id.back).performClick()
        assertTrue(files.isFinishing)
    }
}
