package ralritro;

public final class SignatureEntryTable extends BaseApplication {

}
