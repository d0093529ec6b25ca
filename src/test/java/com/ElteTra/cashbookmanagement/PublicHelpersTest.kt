/*
 * Robolectric tests that pin down the behaviour of two helper classes.
 * WorkApiHelper.createTriggerContentUri must keep the URI and flags it is given. The Helpers
 * methods must stream the array itself, format an empty joiner with its affixes, and refuse
 * conditions on a read lock.
 */
package com.ElteTra.cashbookmanagement

import android.app.job.JobInfo
import android.net.Uri
import androidx.work.WorkApiHelper
import kotlinx.coroutines.time.TimeKtExternalSyntheticApiModelOutline0 as Helpers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.stream.Collectors

/** The public helper classes keep what their comments promise. */
@RunWith(RobolectricTestRunner::class)
class PublicHelpersTest {
    @Test
    fun workApiHelperPassesFlagsUnchanged() {
        val uri = Uri.parse("content://media/external")
        val trigger = WorkApiHelper.createTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS)
        assertEquals(uri, trigger.uri)
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.flags)
    }

    @Test
    fun timeHelpersStreamTheArrayItselfAndJoinAffixes() {
        val objects = arrayOf<Any?>("a", "b")
        val stream = Helpers.streamOf(objects)
        // Changed after streamOf but before the stream is read, so getting "c" shows the stream
        // reads the array itself rather than a copy.
        objects[1] = "c"
        assertEquals(listOf("a", "c"), stream.collect(Collectors.toList()))
        // An empty joiner prints only its prefix and suffix.
        assertEquals("[]", Helpers.newStringJoinerWithAffixes(",", "[", "]").toString())
        val lock = Helpers.asReadLock(Helpers.newStampedLock())
        try {
            // The read lock must refuse newCondition with UnsupportedOperationException; reaching
            // the next line fails the test.
            lock.newCondition()
            throw AssertionError("newCondition must throw")
        } catch (expected: UnsupportedOperationException) {
        }
    }
}
