/*
 * Wraps a Kotlin Sequence so that only the first iterator() call reaches it. The wrapped sequence
 * is held in an AtomicReference that is swapped to null on that call, so every later call throws
 * IllegalStateException.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once. */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public ConstrainedOnceSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequenceRef = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet reads and clears in one atomic step, so two threads racing here cannot both
        // obtain the underlying sequence.
        Sequence<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
