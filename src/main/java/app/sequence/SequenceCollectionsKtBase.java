package app.sequence;

/**
 * Written for SequenceCollectionsKt: stands for kotlin-stdlib's SequencesKt___SequencesJvmKt, the
 * package-private part of the kotlin.sequences facade that the copied class extended.
 */
class SequenceCollectionsKtBase {
}
