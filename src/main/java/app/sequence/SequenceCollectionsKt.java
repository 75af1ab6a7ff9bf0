package app.sequence;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

class SequenceCollectionsKt extends SequenceCollectionsKtBase {
    /**
     * Adds all elements of the sequence to the given destination and returns it.
     */
    public static final <T, C extends Collection<? super T>> C toCollection(Sequence<? extends T> sequence,
                                                                      C destination) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Consumes the sequence, so a once-only sequence cannot be iterated again afterwards.
        Iterator<? extends T> ir = sequence.iterator();
        while (ir.hasNext()) {
            T item = ir.next();
            destination.add(item);
        };
        // Returns the given destination with its earlier contents kept, so calls can be chained.
        return destination;
    }

    /**
     * Returns a [List] containing all elements of the original sequence.
     */
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // Elements are first copied into a new ArrayList, so the result is a snapshot taken at
        // call time.
        return CollectionsKt.optimizeReadOnlyList(SequenceCollectionsKt.toArrayList(sequence));
    }

    /**
     * Returns an [ArrayList] of all elements.
     */
    public static final <T> List<T> toArrayList(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // Creates a fresh list on each call; an empty sequence gives an empty list.
        return toCollection(sequence, new ArrayList<T>());
    }
}
