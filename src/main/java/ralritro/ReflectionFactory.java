/*
 * Builds reflection wrapper objects for a Java class, renders a function object's type as a
 * string, and returns property references under their accessor types.
 */
package ralritro;

public class ReflectionFactory {

    public ReflectionTarget brteqbvgw(Class jClass, String str) {
        return new wc2(jClass, str);
    }

    public ReflectKClass brteqbvgw(Class jClass) {
        return new jc2(jClass);
    }

    public String brteqbvgw(sc2 function) {
        // The cast throws ClassCastException unless the argument is also an ArityFunction.
        return brteqbvgw((ArityFunction) function);
    }

    public String brteqbvgw(ArityFunction functionBase) {
        // Uses only the first declared generic interface; a class with none throws
        // ArrayIndexOutOfBoundsException.
        String fqName = functionBase.getClass().getGenericInterfaces()[0].toString();
        // For example, "kotlin.jvm.functions.Function1<java.lang.String, java.lang.Integer>"
        // becomes "Function1<java.lang.String, java.lang.Integer>"; any other name is returned
        // unchanged.
        return fqName.startsWith("kotlin.jvm.functions.") ? fqName.substring("kotlin.jvm.functions.".length()) : fqName;
    }

    /**
     * This and the overloads below return the same object, seen through its accessor type.
     */
    public PropertyAccessor brteqbvgw(BaseTask3 property) {
        return property;
    }

    public ke2 brteqbvgw(PropertyReferenceWrapper property) {
        return property;
    }

    public Accessor brteqbvgw(ReflectiveProperty property) {
        return property;
    }

    public BiValueGetter brteqbvgw(zc2 property) {
        return property;
    }
}
