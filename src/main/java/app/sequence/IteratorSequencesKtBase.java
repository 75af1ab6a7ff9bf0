package app.sequence;

/**
 * Written for IteratorSequencesKt: stands for kotlin-stdlib's SequencesKt__SequencesJVMKt, the
 * package-private part of the kotlin.sequences facade that the copied class extended.
 */
class IteratorSequencesKtBase {
}
