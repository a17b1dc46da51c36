package ralritro;

/** The two outcomes of handing a payment to the WeChat app: it is not there, or it took the payment. */
public interface ActionListener {
    void onFirstAction();

    void onSecondAction();
}
