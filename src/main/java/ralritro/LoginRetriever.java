package ralritro;

/**
 * Login type 12 of the account SDK: a provider this build has no SDK for, refused as LoginChecker
 * refuses type 15.
 */
public class LoginRetriever extends LoginChecker {

    public LoginRetriever(ContextProvider target, int requestCode) {
        super(target, requestCode);
    }
}
