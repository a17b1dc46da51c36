package ralritro;

/**
 * Addresses of the feedback server. The host is the setting "program.feedback.host" (a system
 * property; tests point it at stubs' FeedbackServer on loopback), else the app's feedback host.
 */
public class EndpointConfig {
    public static final String HOST_SETTING = "program.feedback.host";
    public static final String DEFAULT_HOST = "https://feedback.example";
    public static final EndpointConfig instance = new EndpointConfig();

    public String host() {
        String host = System.getProperty(HOST_SETTING);
        return host != null && !host.isEmpty() ? host : DEFAULT_HOST;
    }

    /** The app's page on the feedback server. */
    public String buildPrimaryEndpoint() {
        return host() + "/feedback";
    }

    /** Where the screenshots of a feedback are uploaded. */
    public String buildSecondaryEndpoint() {
        return host() + "/feedback/image";
    }

    /** Where a feedback is submitted. */
    public String buildTertiaryEndpoint() {
        return host() + "/feedback/submit";
    }
}
