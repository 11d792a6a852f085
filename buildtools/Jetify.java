// Build step (run by aapt.sh): rewrites the Android support library names that an old AAR's classes use to
// their AndroidX names, as Android's Jetifier does in a Gradle build, so the AAR works with AndroidX.
// Usage: java buildtools/Jetify.java <classes dir> <class file>...   (files relative to the dir, rewritten in place)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

public class Jetify {
    static final String[][] MAP = {
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            Path file = Paths.get(args[0], args[i]);
            if (file.toString().endsWith(".class")) {
                Files.write(file, rewrite(Files.readAllBytes(file)));
            }
        }
    }

    /** Copies a class file, changing only the UTF-8 entries of its constant pool. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream src = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(src.readInt());
        out.writeInt(src.readInt());
        int count = src.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = src.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = src.readUTF();
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                case 5: case 6: copy(src, out, 8); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(src, out, 4); break;
                case 15: copy(src, out, 3); break;
                case 7: case 8: case 16: case 19: case 20: copy(src, out, 2); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        src.transferTo(out);
        return bytes.toByteArray();
    }

    static void copy(DataInputStream src, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        src.readFully(b);
        out.write(b);
    }
}
