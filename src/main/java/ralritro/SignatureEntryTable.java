package ralritro;

public final class SignatureEntryTable extends BaseEntryTable {

}
