// Stand-in for the analytics SDK's upload channel (the endpoint settings a batch is sent with);
// the SDK is not served, so the channel carries no settings.
package ralritro;

public class Channel {
}
