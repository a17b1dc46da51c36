package ralritro;

public final class ClassMappingKt {
    public static final <T> Class<T> getJavaClass(ReflectKClass<T> $this$java) {
        return (Class<T>)((TargetClassProvider) $this$java).getTargetClass();
    }

    public static final <T> Class<T> getJavaObjectType(ReflectKClass<T> $this$javaObjectType) {
        Class targetClass = (Class)((TargetClassProvider) $this$javaObjectType).getTargetClass();
        Class result = targetClass;
        if (!targetClass.isPrimitive()) {
            return result;
        } else {
            String name = result.getName();
            if (name == null) {
                return result;
            } else {
                switch(name) {
                    case "void":
                        result = Void.class;
                        break;
                    case "char":
                        result = Character.class;
                        break;
                    case "byte":
                        result = Byte.class;
                        break;
                    case "int":
                        result = Integer.class;
                        break;
                    case "short":
                        result = Short.class;
                        break;
                    case "float":
                        result = Float.class;
                        break;
                    case "long":
                        result = Long.class;
                        break;
                    case "double":
                        result = Double.class;
                        break;
                    case "boolean":
                        result = Boolean.class;
                        break;
                    default:
                        break;
                }

                return result;
            }
        }
    }

    public static final <T> ReflectKClass<T> getKotlinClass(Class<T> $this$kotlin) {
        ReflectKClass kotlinClass = ReflectionHolder.getKotlinClass($this$kotlin);
        return kotlinClass;
    }
}
