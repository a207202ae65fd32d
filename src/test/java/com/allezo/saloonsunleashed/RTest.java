/*
 * Checks that every constant in R's nested classes appears, with its id, in the resource table
 * aapt dumps from target/resources.ap_.
 */
package com.allezo.saloonsunleashed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsInThePackedTable() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // Dots become underscores here and in each entry, matching how R field names spell them.
        String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        assertTrue(aapt.waitFor() == 0);
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The trailing colon keeps one name from matching as a prefix of a longer one.
                String entry = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null),
                        R.class.getPackageName(), type.getSimpleName(), field.getName()).replace('.', '_');
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
