package ralritro;

public final class BaseHolder extends BaseApplication {

}
