package ralritro;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class ReflectUtils2 {

    public static final Object[] EMPTY_ARGS = new Object[0];

    /**
     * Order follows discovery: own interfaces first, then superinterfaces, then those of
     * superclasses. Each one appears once.
     */
    public static List<Class<?>> getAllInterfaces(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        LinkedHashSet<Class<?>> interfacesFound = new LinkedHashSet<Class<?>>();
        collectInterfaces(cls, interfacesFound);

        return new ArrayList<Class<?>>(interfacesFound);
    }

    /**
     * Get the interfaces for the specified class.
     *
     * @param cls             the class to look up, may be {@code null}
     * @param interfacesFound the {@code Set} of interfaces for the class
     */
    public static void collectInterfaces(Class<?> cls, HashSet<Class<?>> interfacesFound) {
        // Walks up the superclass chain and recurses into each newly found interface. Set.add
        // failing on duplicates prevents revisiting and endless loops.
        Class<?> current = cls;
        while (current != null) {
            Class<?>[] interfaces = current.getInterfaces();
            for (Class<?> iface : interfaces) {
                if (interfacesFound.add(iface)) {
                    collectInterfaces(iface, interfacesFound);
                }
            }
            current = current.getSuperclass();
        }
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static void logError(Throwable error) {
        if (error != null) {
            error.printStackTrace();
        }
    }

}
