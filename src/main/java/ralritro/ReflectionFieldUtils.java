/*
 * Collects the fields declared along a class's superclass chain, minus two names, and reads field
 * values through reflection.
 */
package ralritro;

import com.miletix.guard.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ReflectionFieldUtils {
    public static Object getFieldValue(Object obj, Field field) throws IllegalArgumentException, IllegalAccessException {
        // Forcing access first lets private fields be read; for a static field, Field.get ignores
        // obj.
        field.setAccessible(true);
        return field.get(obj);
    }

    /**
     * Walks from c up to, but not including, Object, adding subclass fields before superclass
     * fields; private and static fields are included. c must be a class whose chain reaches
     * Object, because an interface's superclass is null. Object.class itself yields an empty list.
     */
    public static List<Field> getFilteredFields(Class<?> c) {
        Set<String> filterFields = new HashSet<String>();
        filterFields.add(StringFog.brteqbvgw("RQZLWFBcNQBEEFBeX2UqIQ=="));
        filterFields.add(StringFog.brteqbvgw("VQtYX1ZVMhBfAFJjVFQKF1MATQ=="));
        List<Field> allFields = new ArrayList<Field>();
        while (c != Object.class) {
            allFields.addAll(Arrays.asList(c.getDeclaredFields()));
            c = c.getSuperclass();
        }
        for (Iterator<Field> it = allFields.iterator(); it.hasNext(); ) {
            Field f = it.next();
            if (filterFields.contains(f.getName())) {
                it.remove();
            }
        }
        return allFields;
    }
}
