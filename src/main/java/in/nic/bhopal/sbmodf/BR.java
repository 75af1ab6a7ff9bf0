/*
 * Holds generated data-binding variable ids as plain int constants.
 */
package in.nic.bhopal.sbmodf;

/**
 * Binding variable ids. The binding classes compare variable ids as numbers; only _all (any
 * property changed) is read through this class.
 */
public class BR {
    public static final int _all = 0;
}
