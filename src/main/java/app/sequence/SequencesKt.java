/*
 * Exposes raw-typed public static entry points that forward to the package's sequence helpers; the
 * sequence asSequence returns can be iterated once.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class SequencesKt extends SequenceCollectionsKt {
   public static Sequence asSequence(Iterator iterator){
       return IteratorSequencesKt.asSequence(iterator);
   }
   public static List toList(Sequence sequence){
       return(SequenceCollectionsKt.toList(sequence));
   }
}
