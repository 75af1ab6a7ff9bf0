/*
 * Rewrites support-library class names to AndroidX names inside compiled class files, in place.
 * main walks a folder for .class files, skips any under its androidx subfolder, passes each file's
 * bytes to rewrite, and writes back only the results it gets. rewrite copies the header and the
 * constant pool entry by entry, changing only Utf8 entries, then copies everything after the pool
 * unchanged. The entry count never changes, so index references elsewhere in the file stay valid.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Points a pre-AndroidX library's classes at AndroidX (what the Android Gradle plugin's jetifier does):
 * rewrites the support-library class names in the constant pools of the .class files under a folder.
 * Only the names in MAP change (androidx.core keeps some classes in android.support on purpose).
 * Usage: java tools/Jetify.java DIR   (prints the number of files changed)
 */
public class Jetify {

    /**
     * Pairs are applied in order with String.replace, so every occurrence anywhere in an entry
     * changes, including in descriptors and nested names; for example,
     * android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter.
     */
    static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
            {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
            {"android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"},
            {"android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"},
            {"android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"},
            {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"},
            {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
            {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        // Path.startsWith compares whole name elements, so only classes under DIR/androidx are
        // skipped; try-with-resources closes the directory stream.
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class"))
                    .filter(p -> !p.startsWith(Path.of(args[0], "androidx"))).collect(Collectors.toList());
        }
        int changed = 0;
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            byte[] out = rewrite(in);
            // A null result means no name changed, so unchanged files are never rewritten.
            if (out != null) {
                Files.write(p, out);
                changed++;
            }
        }
        System.out.println(changed);
    }

    /** The class file with its Utf8 constants mapped, or null when none changes. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        // The extra 256 bytes leave room for mapped names, which are mostly longer than the
        // originals.
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());        // magic
        out.writeInt(in.readInt());        // minor, major
        // The pool count is one more than the number of slots, because index 0 is unused; this is
        // why the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] b = new byte[in.readUnsignedShort()];
                    in.readFully(b);
                    // ISO_8859_1 maps each byte to one char and back, so any modified UTF-8 bytes
                    // round-trip exactly, and the ASCII replacements stay ASCII.
                    String s = new String(b, StandardCharsets.ISO_8859_1), t = s;
                    for (String[] m : MAP) {
                        t = t.replace(m[0], m[1]);
                    }
                    changed |= !t.equals(s);
                    byte[] w = t.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(w.length);
                    out.write(w);
                    break;
                }
                // These tags each hold a single two-byte index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // This tag holds a one-byte reference kind followed by a two-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // These tags each carry four bytes, as either a value or two indices.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // Long and Double take two pool slots, so the next index is skipped.
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                default:
                    // With an unknown tag the entry length is unknown, so parsing cannot continue.
                    throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) {
            return null;
        }
        // Fields, methods and attributes refer to constants only by index, so they are copied
        // verbatim.
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }
}
