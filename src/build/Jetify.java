/*
 * Rewrites compiled classes in place. For each directory argument it collects every .class file
 * and skips those whose bytes lack android/support/. It runs the rest through an ASM
 * ClassRemapper, whose map method renames types by the prefix table MAP, and writes the new bytes
 * over the old file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Does what Gradle's Jetifier does for the AARs that were built against the old support library:
 * rewrites their android.support references to the AndroidX classes. Usage: Jetify <class dir>...
 */
public class Jetify {
    /**
     * Order matters, because the first prefix that matches wins, so a whole class name must come
     * before the package prefix it lies in. Example:
     * android/support/v4/view/ViewPager$OnPageChangeListener matches the first row and becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener. Meanwhile
     * android/support/v4/view/ViewCompat falls to the second row and becomes
     * androidx/core/view/ViewCompat.
     */
    static final String[][] MAP = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                classes = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : classes) {
                byte[] in = Files.readAllBytes(p);
                // ISO-8859-1 maps each byte to one char, so any byte content decodes and ASCII
                // names stay searchable as text.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                ClassWriter w = new ClassWriter(0);
                new ClassReader(in).accept(new ClassRemapper(w, remapper), 0);
                Files.write(p, w.toByteArray());
            }
        }
    }
}
