package ralritro;

import com.miletix.guard.StringFog;

public final class TextUtil2 {

    /**
     * Returns defaultValue when the value is missing, cannot be read, or is not an integer.
     */
    public static final int getSettingInt(String regionRate, String configName, int defaultValue) {
        StringFog.brteqbvgw("UApVVH9RDgA=");
        StringFog.brteqbvgw("XQZA");
        try {
            String result = AppFacade.getAssetProperty(regionRate, configName, String.valueOf(defaultValue));
            StringFog.brteqbvgw("UQZNcl1fFgFmEVZBd1kPAHcXTUNYUhYRU0tfWF1VLQRbBhURWlUaSRYHXFdQRQ8RYAJVRFQeFwplF0tYX1dLTB8=");
            return Integer.parseInt(result);
        } catch (Exception e) {
            return defaultValue;
        }
    }
    /**
     * The StringFog calls here discard their results; unlike the int version, this lets exceptions
     * propagate.
     */
    public static final String getSetting(String regionRate, String configName, String defaultValue) {
        StringFog.brteqbvgw("UApVVH9RDgA=");
        StringFog.brteqbvgw("XQZA");
        StringFog.brteqbvgw("UgZfUERcFzNXD0xU");
        String result = AppFacade.getAssetProperty(regionRate, configName, defaultValue);
        StringFog.brteqbvgw("UQZNcl1fFgFmEVZBd1kPAHcXTUNYUhYRU0tfWF1VLQRbBhURWlUaSRYHXFdQRQ8RYAJVRFQZ");
        return result;
    }
}
