/*
 * Uses reflection to check that each int field across R's nested classes holds a distinct value,
 * and that the values within one nested class share their upper 16 bits.
 */
package com.sellerex.books24070;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndTypedByGroup() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Field[] fields = group.getDeclaredFields();
            // The first field's upper 16 bits set the expected type for the whole group; the
            // unsigned shift keeps negative ids from sign-extending, so 0x7f020001 gives 0x7f02.
            int type = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                // Because ids from every group go into one map, a non-null return from put names
                // an earlier field with the same id.
                assertNull(name + " shares its id", seen.put(id, name));
                assertEquals(name + " has another type", type, id >>> 16);
            }
        }
    }
}
