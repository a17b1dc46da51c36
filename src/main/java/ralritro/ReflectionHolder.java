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
        return reflectionFactory.getOrCreateKotlinClass(cls);
    }

    public static ReflectionTarget getKotlinPackage(Class cls) {
        return reflectionFactory.getOrCreatePackage(cls, "");
    }

    public static String renderType(Lambda functionBase) {
        return reflectionFactory.renderType(functionBase);
    }

    public static String renderFunction(ArityFunction function) {
        return reflectionFactory.renderFunctionType(function);
    }

    public static KMutableProperty0 wrapProperty0(BaseTask3 property) {
        reflectionFactory.wrapProperty0(property);
        return property;
    }

    public static KMutableProperty1 wrapProperty1(PropertyReferenceWrapper property) {
        reflectionFactory.wrapProperty1(property);
        return property;
    }

    public static Accessor wrapProperty2(ReflectiveProperty property) {
        reflectionFactory.wrapProperty2(property);
        return property;
    }

    public static BiValueGetter wrapMutableProperty(MutablePropertyReference property) {
        reflectionFactory.wrapMutableProperty(property);
        return property;
    }
}
