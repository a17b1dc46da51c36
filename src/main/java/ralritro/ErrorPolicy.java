package ralritro;

public enum ErrorPolicy {
   OnErrorDiscard,
   OnErrorRecover;
}
