package ralritro;

public interface AdapterCoroutineScope {

    ElementContext getCoroutineContext();
}
