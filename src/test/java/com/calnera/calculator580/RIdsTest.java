/*
 * Checks that each resource the app's source refers to as R.type.name still has the id written in
 * the R.java committed under src/main/java, and that this id names the same resource in the built
 * resources. The committed file is parsed line by line into "type/name" → value pairs. Every other
 * .java file under the package is scanned for R.type.name uses. Each use is then resolved three
 * ways: its committed value, the built R field's value, and the type and entry the runtime
 * Resources give for that value. The names that disagree are collected and reported together.
 */
package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every resource the code names keeps its committed id (src/main/java/.../R.java) in the built apk. */
@RunWith(RobolectricTestRunner.class)
public class RIdsTest {

    @Test
    public void namedResourcesKeepCommittedIds() throws Exception {
        // A relative path, resolved against the working directory, so the test must run from the
        // module's directory.
        Path src = Paths.get("src/main/java/com/calnera/calculator580");
        Map<String, Integer> committed = new HashMap<>();
        // Holds the nested class being read at that point, so each later field is keyed as, for
        // example, "id/btn_1".
        String type = null;
        for (String line : Files.readAllLines(src.resolve("R.java"), StandardCharsets.UTF_8)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = Pattern.compile("public static int (\\w+) = (-?\\d+);").matcher(line);
            // styleable is skipped because its int fields are attribute indexes, not resource ids.
            if (f.find() && !"styleable".equals(type)) committed.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
        }
        TreeSet<String> named = new TreeSet<>();
        // The lookbehind rejects a word character or a dot just before R. So android.R.id.text1
        // and MyR.id.x are not counted, and only the app's own R references are.
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)");
        try (Stream<Path> files = Files.walk(src)) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // left out.
            for (Path p : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java") && !x.endsWith("R.java"))::iterator) {
                Matcher m = use.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                while (m.find()) if (!"styleable".equals(m.group(1))) named.add(m.group(1) + "/" + m.group(2));
            }
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> bad = new ArrayList<>();
        for (String name : named) {
            String[] tn = name.split("/");
            // Loads the built nested class (for example R$id) and reads the static value of the
            // field.
            int built = R.class.getClassLoader().loadClass(R.class.getName() + "$" + tn[0]).getField(tn[1]).getInt(null);
            String entry;
            try {
                // Resource names may contain dots where R field names use underscores. For
                // example, a style Theme.App is the field Theme_App, so the dots are replaced
                // before comparing.
                entry = res.getResourceTypeName(built) + "/" + res.getResourceEntryName(built).replace('.', '_');
            } catch (Resources.NotFoundException e) {
                // An id the built resource table does not know can never equal name, so it is
                // reported.
                entry = "<none>";
            }
            // A name counts as a mismatch when the committed R.java lacks it, when its committed
            // value differs from the built one, or when the built id resolves to a different type
            // or entry.
            if (!committed.containsKey(name) || committed.get(name) != built || !entry.equals(name)) bad.add(name + " -> " + entry);
        }
        assertEquals("mismatches: " + bad, 0, bad.size());
    }
}
