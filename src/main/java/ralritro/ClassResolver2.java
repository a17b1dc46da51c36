package ralritro;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a type name from a signature descriptor into its class (AspectJ's Factory.makeClass, which
 * the library keeps package-private): "*" is no type, primitive names are their classes, other names
 * load through the given loader without initialising; a name that can't be found gives
 * ClassNotFoundException.class, as AspectJ does.
 */
public final class ClassResolver2 {
    private static final Map<String, Class> PRIMITIVES = new HashMap<>();

    static {
        PRIMITIVES.put("boolean", boolean.class);
        PRIMITIVES.put("byte", byte.class);
        PRIMITIVES.put("char", char.class);
        PRIMITIVES.put("short", short.class);
        PRIMITIVES.put("int", int.class);
        PRIMITIVES.put("long", long.class);
        PRIMITIVES.put("float", float.class);
        PRIMITIVES.put("double", double.class);
        PRIMITIVES.put("void", void.class);
    }

    private ClassResolver2() {
    }

    public static Class resolve(String name, ClassLoader loader) {
        if (name.equals("*")) {
            return null;
        }
        Class primitive = PRIMITIVES.get(name);
        if (primitive != null) {
            return primitive;
        }
        try {
            return loader == null ? Class.forName(name) : Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return ClassNotFoundException.class;
        }
    }
}
