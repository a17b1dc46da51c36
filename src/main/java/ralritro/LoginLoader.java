package ralritro;

/**
 * Login type 3 of the account SDK: a provider this build has no SDK for, refused as LoginChecker
 * refuses type 15.
 */
public class LoginLoader extends LoginChecker {

    public LoginLoader(ContextProvider target, int requestCode) {
        super(target, requestCode);
    }
}
