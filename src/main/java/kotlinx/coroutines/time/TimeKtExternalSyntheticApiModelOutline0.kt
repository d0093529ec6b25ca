/*
 * Exposes a few JDK calls as static functions that pass their arguments through unchanged: array
 * streams, unchecked IO wrapping, string joiners and stamped-lock views.
 */
package kotlinx.coroutines.time

import java.io.IOException
import java.io.UncheckedIOException
import java.util.Arrays
import java.util.StringJoiner
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.StampedLock
import java.util.stream.Stream

// Static wrappers around JDK API calls.
object TimeKtExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun streamOf(objects: Array<Any?>): Stream<Any?> {
        // The stream yields the array's elements in index order, and an empty array gives an empty
        // stream.
        return Arrays.stream(objects)
    }

    @JvmStatic
    fun wrapIOException(exception: IOException): UncheckedIOException {
        return UncheckedIOException(exception)
    }

    @JvmStatic
    fun newStringJoiner(delimiter: CharSequence): StringJoiner {
        return StringJoiner(delimiter)
    }

    @JvmStatic
    fun newStringJoinerWithAffixes(delimiter: CharSequence, prefix: CharSequence, suffix: CharSequence): StringJoiner {
        return StringJoiner(delimiter, prefix, suffix)
    }

    @JvmStatic
    fun newStampedLock(): StampedLock {
        return StampedLock()
    }

    @JvmStatic
    fun asReadLock(stampedLock: StampedLock): Lock {
        // The Lock is a view of the same StampedLock and is not reentrant, and its newCondition
        // throws UnsupportedOperationException.
        return stampedLock.asReadLock()
    }

    @JvmStatic
    fun asWriteLock(stampedLock: StampedLock): Lock {
        // Holding this view shuts out all readers and other writers of the same StampedLock.
        return stampedLock.asWriteLock()
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun anotherNoOp() {
    }
}
