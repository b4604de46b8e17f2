/*
 * Checks the generated R class by reflection. The first test walks each int field of R.styleable,
 * finds the array named by the text before the field's first underscore, and checks that the index
 * lands on its own slot holding the matching attribute id. The second test checks that every id in
 * the other nested classes has package byte 0x7f and one type byte per class, with no id repeated.
 */
package com.calverix.hdorbicons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyStyleableIndexPicksItsOwnAttribute() throws Exception {
        Set<String> slots = new HashSet<>();
        for (Field index : R.styleable.class.getFields()) {
            // The int[] fields are the styleable arrays themselves, so only the int index
            // constants are checked.
            if (index.getType() != int.class) {
                continue;
            }
            String name = index.getName();
            // Splitting at the first underscore turns CircularImageView_border_width into the set
            // CircularImageView and the attribute border_width.
            int cut = name.indexOf('_');
            String setName = name.substring(0, cut);
            int position = index.getInt(null);
            int[] set = (int[]) R.styleable.class.getField(setName).get(null);
            int picked = set[position];
            // Set.add returns false on a repeat, so two constants pointing at the same position of
            // one array fail here.
            assertTrue(name + " shares a slot", slots.add(setName + "[" + position + "]"));
            String attribute = name.substring(cut + 1);
            if (attribute.startsWith("android_")) {
                // Framework attributes have no R.attr field, so for them only the top sixteen bits
                // of the id are checked.
                assertEquals(name + " picks a framework attribute", 0x0101, picked >>> 16);
            } else {
                assertEquals(name, R.attr.class.getField(attribute).getInt(null), picked);
            }
        }
        // Pins the total number of index constants, so adding or removing an attribute anywhere
        // must update it.
        assertEquals(191, slots.size());
    }

    @Test
    public void everyIdHasItsClassTypeAndNoIdRepeats() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> resources : R.class.getClasses()) {
            // Skipped because styleable holds arrays and positions rather than resource ids.
            if (resources == R.styleable.class) {
                continue;
            }
            Integer type = null;
            for (Field field : resources.getFields()) {
                int id = field.getInt(null);
                String name = resources.getSimpleName() + "." + field.getName();
                // Ids are laid out as package byte, type byte, entry, so 0x7f040012 gives type
                // 0x04.
                int idType = (id >>> 16) & 0xff;
                assertEquals(name + " package", 0x7f, id >>> 24);
                // The first field fixes this class's type byte, and a non-null result from
                // types.put means another class already took that byte.
                if (type == null) {
                    type = idType;
                    assertNull(name + " type byte reused", types.put(type, resources.getSimpleName()));
                }
                assertEquals(name + " type byte", type.intValue(), idType);
                assertNull(name + " repeats an id", owners.put(id, name));
            }
        }
        assertEquals(17, types.size());
    }
}
