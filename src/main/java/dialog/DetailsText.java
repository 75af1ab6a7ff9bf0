/*
 * Turns a record's toString into readable lines by taking the text between the first "(" and the
 * final ")".
 */
package dialog;

/** The fields of a data record (its "Name(key=value, ...)" text), one "key: value" per line. */
public final class DetailsText {

    private DetailsText() {
    }

    public static String of(Object record) {
        String text = String.valueOf(record);
        int open = text.indexOf('(');
        // Text without that shape, including "null" for a null record, is returned unchanged.
        if (open < 0 || !text.endsWith(")")) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        for (String field : text.substring(open + 1, text.length() - 1).split(", ")) {
            int eq = field.indexOf('=');
            // Skips pieces without a key and fields whose value is null, so "Unit(id=5, name=A,
            // note=null)" becomes "id: 5" and "name: A" on two lines; trim drops the last newline.
            if (eq > 0 && !field.endsWith("=null")) {
                out.append(field, 0, eq).append(": ").append(field.substring(eq + 1)).append('\n');
            }
        }
        return out.toString().trim();
    }
}
