package ralritro;

import kotlin.jvm.internal.Lambda;

public class ReflectionHolder {
    public static final ReflectionFactory reflectionFactory;

    static {
        ReflectionFactory reflectionFactory2 = null;
        try {
            reflectionFactory2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (reflectionFactory2 == null) {
            reflectionFactory2 = new ReflectionFactory();
        }
        reflectionFactory = reflectionFactory2;
    }

    public static ReflectKClass getKotlinClass(Class cls) {
        return reflectionFactory.brteqbvgw(cls);
    }

    public static ReflectionTarget getKotlinPackage(Class cls) {
        return reflectionFactory.brteqbvgw(cls, "");
    }

    public static String renderType(sc2 functionBase) {
        return reflectionFactory.brteqbvgw(functionBase);
    }

    public static String renderFunction(ArityFunction function) {
        return reflectionFactory.brteqbvgw(function);
    }

    public static PropertyAccessor wrapProperty0(BaseTask3 property) {
        reflectionFactory.brteqbvgw(property);
        return property;
    }

    public static ke2 wrapProperty1(PropertyReferenceWrapper property) {
        reflectionFactory.brteqbvgw(property);
        return property;
    }

    public static Accessor wrapProperty2(ReflectiveProperty property) {
        reflectionFactory.brteqbvgw(property);
        return property;
    }

    public static BiValueGetter wrapMutableProperty(zc2 property) {
        reflectionFactory.brteqbvgw(property);
        return property;
    }
}
