package ralritro;

import java.lang.ref.SoftReference;
import java.util.StringTokenizer;

/**
 * 源码位置 ： ralritro.ReflectMemberInfo
 */
public abstract class ReflectMemberInfo implements
        org.aspectj.lang.Signature {
    public String signature;
    public String descriptor;
    public String name;
    public Class memberClass;
    public ClassLoader classLoader = null;

    public int modifiers = -1;
    public Cache cache;

    /**
     * Creates a new wrapper.
     *
     * @param modifiers   Modifier value.
     * @param signature   Signature value.
     * @param memberClass Class of member.
     */
    public ReflectMemberInfo(int modifiers, String signature,
                             Class memberClass) {
        this.modifiers = modifiers;
        this.signature = signature;
        this.memberClass = memberClass;
    }


    /**
     * @return class of member, parsed from token 2 when not set
     */
    public Class getMemberClass() {
        if (memberClass == null) {
            memberClass = getTypeAt(2);
        }
        return memberClass;
    }


    /**
     * Gets the value from the cache with the specified key.  If the value is
     * not present in the cache, it is computed and the result is stored in the
     * cache and returned.
     *
     * @param formatter Key used to look up value in cache.
     * @return The formatted value.
     */
    public String getCachedValue(SignatureFormatter formatter) {
        String s = null;
        if (cacheEnabled) {
            if (cache != null) {
                s = cache.get(formatter.level);
            } else {
                try {
                    cache = new SoftStringCache();
                } catch (Throwable t) {
                    cacheEnabled = false;
                }
            }
        }

        if (s == null) {
            s = computeValue(formatter);
        }

        if (cacheEnabled) {
            cache.put(formatter.level, s);
        }

        return s;
    }


    /**
     * Computes the value for the specified key.
     *
     * @param formatter The key used to determine the value.
     * @return The value which has been computed.
     */
    public abstract String computeValue(SignatureFormatter formatter);

    /**
     * @return modifiers value, parsed from token 0 when not set.
     */
    public int getModifiers() {
        if (modifiers == -1) {
            modifiers = parseHexInt(0);
        }

        return modifiers;
    }


    /**
     * @return Value formatted with the standard formatter.
     */
    @Override
    public final String toString() {
        return getCachedValue(SignatureFormatter.STANDARD);
    }


    /**
     * Gets the class loader used to resolve class name types that are stored
     * within the descriptor.
     *
     * @return Class loader of this class.
     */
    public final ClassLoader getClassLoader2() {
        if (classLoader == null) {
            classLoader = getClass().getClassLoader();
        }

        return classLoader;
    }


    /**
     * @return the signature, parsed from token 1 when not set.
     */
    public String getSignature() {
        if (signature == null) {
            signature = getToken(1);
        }

        return signature;
    }


    /**
     * Converts the specified descriptor token to its int value.
     *
     * @param index Token index.
     * @return Token's base-16 numerical value.
     */
    public int parseHexInt(int index) {
        return Integer.parseInt(getToken(index), 16);
    }


    /**
     * Parses out the specified token index as list of class types.
     *
     * @param index Token index.
     * @return The types.
     */
    public Class[] getParameterTypes(int index) {
        String paramDesc = getToken(index);
        StringTokenizer tk = new StringTokenizer(paramDesc, ":");
        int size = tk.countTokens();
        Class[] params = new Class[size];

        for (int i = 0; i < size; i++) {
            params[i] = ClassResolver2.resolve(tk.nextToken(),
                    getClassLoader2());
        }

        return params;
    }


    /**
     * Parses out the specified token as a class type.
     *
     * @param index Token index.
     * @return the Class instance for the specified token index.
     */
    public Class getTypeAt(int index) {
        return ClassResolver2.resolve(getToken(index),
                getClassLoader2());
    }


    /**
     * @return name of the member class.
     */
    public String getName2() {
        if (name == null) {
            name = getMemberClass().getName();
        }

        return name;
    }


    /**
     * Retrieves a specific token from the descriptor.
     *
     * @param index The token index within the descriptor string.
     * @return The token value.
     */
    public String getToken(int index) {
        int tokenIndex = descriptor.indexOf('-');
        int start = 0;

        while (index-- > 0) {
            start = tokenIndex + 1;
            tokenIndex = descriptor.indexOf('-', start);
        }

        if (tokenIndex == -1) {
            tokenIndex = descriptor.length();
        }

        return descriptor.substring(start, tokenIndex);
    }

    /**
     * 字符串缓存
     */
    public static final class SoftStringCache
            implements Cache {

        public SoftReference reference;

        public SoftStringCache() {
            createArray();
        }

        @Override
        public void put(int key, String value) {

            String[] array = getArray();

            if (array == null) {
                array = createArray();
            }

            array[key] = value;
        }

        @Override
        public String get(int key) {

            String[] array = getArray();
            if (array == null) {
                return null;
            }

            return array[key];
        }

        public final String[] createArray() {
            String[] array = new String[3];
            reference = new SoftReference<>(array);
            return array;
        }

        public final String[] getArray() {
            return (String[]) reference.get();
        }
    }

    public static boolean cacheEnabled = true;

    /**
     * Defines cache interface.
     */
    public interface Cache {

        /**
         * Adds value to cache for future look ups.
         *
         * @param key   Look-up which value is stored for.
         * @param value Look-up result.
         */
        void put(int key, String value);


        /**
         * Look up value in cache.
         *
         * @param key Key to look for.
         * @return Value associated w/ the key; <code>null</code> if key is not
         * found in cache.
         */
        String get(int key);
    }
}
