package app.sequence;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/** Contains extension functions for sequences that operate on iterators. */
class IteratorSequencesKt extends IteratorSequencesKtBase {
    /** Provides a Sequence object from the passed Iterator. The result sequence can be iterated only once. */
    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        // An iterator can be walked only once, so a repeat iteration fails loudly instead of
        // silently yielding nothing.
        return constrainOnce(
                new Sequence<T>() {
                    @Override
                    public Iterator<T> iterator() {
                        // The same iterator is returned on every call; the cast is unchecked.
                        return (Iterator<T>) iterator;
                    }
                }
        );
    }

    /**
     * Wraps this sequence so that it may only be iterated once.
     *
     * If this sequence is already constrained to be iterated once it is returned directly.
     *
     * Otherwise a new wrapping sequence is returned.
     */
    public static final <T> Sequence<T> constrainOnce(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // A sequence that is already constrained is returned as is, so wrapping it again adds no
        // extra layer.
        return sequence instanceof ConstrainedOnceSequence ? (Sequence<T>)sequence :
                (Sequence<T>)new ConstrainedOnceSequence(sequence);
    }
}
