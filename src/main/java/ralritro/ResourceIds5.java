package ralritro;

public final class ResourceIds5 {
    public final static int account_login_slogan = 2130903040;

    public final static int com_accountkit_phone_country_codes = 2130903041;

    public final static int education_array = 2130903042;
}
