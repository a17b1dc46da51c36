package ralritro;

/**
 * The signed-in account as the account SDK keeps it: the stored LoginResponse row plus what the
 * server hands out with it (avatar, expiry of the session, secret and token).
 */
public class ProviderRecord extends LoginResponse {
    public String avatarUrl;
    public long expireTime;
    public String secret;
    public String token = "";
}
