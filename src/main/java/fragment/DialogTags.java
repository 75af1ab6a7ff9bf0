/*
 * Tag constants for finding shared dialogs in a fragment manager; the private constructor keeps
 * the class from being instantiated.
 */
package fragment;

/** Fragment-manager tags of the shared dialogs. */
public final class DialogTags {

    public static final String FILTER = "FilterDialog";

    private DialogTags() {
    }
}
