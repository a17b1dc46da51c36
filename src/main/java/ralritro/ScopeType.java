package ralritro;

public enum ScopeType {

    APP_SCOPE("app"),

    ACTIVITY_SCOPE("activity"),

    FRAGMENT_SCOPE("fragment"),

    VIEW_GROUP_SCOPE("view");

    public final String scopeName;

    ScopeType(String scopeName) {
        this.scopeName = scopeName;
    }

    public final String getScopeName() {
        return this.scopeName;
    }

    public static final ScopeType[] allScopes() {
        return new ScopeType[]{APP_SCOPE, ACTIVITY_SCOPE, FRAGMENT_SCOPE, VIEW_GROUP_SCOPE};
    }
}
