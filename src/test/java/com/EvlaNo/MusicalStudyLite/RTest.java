/*
 * Reflectively checks the generated R constants: styleable indices pick their matching attr, and
 * every other nested class holds unique ids sharing one per-class type byte.
 */
package com.EvlaNo.MusicalStudyLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void adsAttrsIndicesPickTheirOwnAttr() {
        // Each index constant must point at its own attr within the AdsAttrs array.
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }

    @Test
    public void idsAreDistinctAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped because its fields include the AdsAttrs array and indices into
            // it, not ids.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getFields();
            // Bits 16 to 23 of the first id set the class's type byte, e.g. 0x7f040001 gives 0x04.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            // add returns false on a repeat, so two classes with the same type byte fail here.
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue(field.getName(), ids.add(id));
                // Every id's top byte must be 0x7f, and its type byte must match its class's.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
            }
        }
    }
}
