/*
 * normalizeSuffix drops the text from the last fixed separator onward and appends a fixed ending.
 * isExpectedToken compares a token with a fixed constant.
 */
package ralritro;

import com.miletix.guard.StringFog;

public class StringUtil2 {

    public static String normalizeSuffix(String input) {
        // Null passes through unchanged. Input without the separator keeps all its text and only
        // gets the ending appended.
        if (input != null) {
            int dotIndex = input.lastIndexOf(StringFog.brteqbvgw("GA=="));
            if (dotIndex != -1) {
                input = input.substring(0, dotIndex);
            }
            input = input.concat(StringFog.brteqbvgw("GAVV"));
        }
        return input;
    }

    public static boolean isExpectedToken(String token) {
        return StringFog.brteqbvgw("VxNJXVhTAhFfDFceR14HS1kOWB9VQg5LWwZKQlBXBg==").equals(token);
    }
}
