package ralritro;

import java.lang.reflect.Modifier;

public class SignatureFormatter {
    public static SignatureFormatter FULL;
    public static SignatureFormatter MODIFIERS;
    public static SignatureFormatter STANDARD;
    public int level;
    public boolean showExceptions = false;
    public boolean showModifiers = false;
    public boolean showParameterTypes = true;
    public boolean useSimpleNames = true;
    public boolean useSimpleNamesForArgs = false;

    static {
        SignatureFormatter fullFormatter = new SignatureFormatter();
        FULL = fullFormatter;
        fullFormatter.useSimpleNames = true;
        fullFormatter.showParameterTypes = false;
        fullFormatter.showExceptions = false;
        fullFormatter.showModifiers = false;
        fullFormatter.useSimpleNamesForArgs = true;
        fullFormatter.level = 0;
        SignatureFormatter standardFormatter = new SignatureFormatter();
        STANDARD = standardFormatter;
        standardFormatter.useSimpleNames = true;
        standardFormatter.showParameterTypes = true;
        standardFormatter.showExceptions = false;
        standardFormatter.showModifiers = false;
        standardFormatter.useSimpleNamesForArgs = false;
        FULL.level = 1;
        SignatureFormatter modifiersFormatter = new SignatureFormatter();
        MODIFIERS = modifiersFormatter;
        modifiersFormatter.useSimpleNames = false;
        modifiersFormatter.showParameterTypes = true;
        modifiersFormatter.showExceptions = false;
        modifiersFormatter.showModifiers = true;
        modifiersFormatter.useSimpleNamesForArgs = false;
        modifiersFormatter.level = 2;
    }

    public String afterLastDash(String str) {
        int lastIndexOf = str.lastIndexOf(45);
        return lastIndexOf == -1 ? str : str.substring(lastIndexOf + 1);
    }

    public String afterLastDot(String str) {
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf == -1 ? str : str.substring(lastIndexOf + 1);
    }

    public void appendTypeList(StringBuffer stringBuffer, Class<?>[] clsArr) {
        for (int i = 0; i < clsArr.length; i++) {
            if (i > 0) {
                stringBuffer.append(", ");
            }
            stringBuffer.append(formatClass(clsArr[i]));
        }
    }

    public String modifierPrefix(int i) {
        if (!showModifiers) {
            return "";
        }
        String modifier = Modifier.toString(i);
        if (modifier.length() == 0) {
            return "";
        }
        return modifier + " ";
    }

    public void appendExceptions(StringBuffer stringBuffer, Class<?>[] clsArr) {
        if (showExceptions && clsArr != null && clsArr.length != 0) {
            stringBuffer.append(" throws ");
            appendTypeList(stringBuffer, clsArr);
        }
    }

    public void appendParameters(StringBuffer stringBuffer, Class<?>[] clsArr) {
        if (clsArr != null) {
            if (!showParameterTypes) {
                if (clsArr.length == 0) {
                    stringBuffer.append("()");
                } else {
                    stringBuffer.append("(..)");
                }
            } else {
                stringBuffer.append("(");
                appendTypeList(stringBuffer, clsArr);
                stringBuffer.append(")");
            }
        }
    }

    public String formatClassName(Class<?> cls, String str, boolean simpleNames) {
        if (cls == null) {
            return "ANONYMOUS";
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            return formatClassName(componentType, componentType.getName(), simpleNames) + "[]";
        } else if (simpleNames) {
            return afterLastDot(str).replace('$', '.');
        } else {
            return str.replace('$', '.');
        }
    }

    public String formatClass(Class<?> cls) {
        return formatClassName(cls, cls.getName(), useSimpleNames);
    }

    public String formatClassWithName(Class<?> cls, String str) {
        return formatClassName(cls, str, useSimpleNamesForArgs);
    }
}
