package ralritro;

/** A message as sent to the server: its envelope (header) and its body. */
public final class Letter {
    private final String envelope;
    private final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getBody() {
        return body;
    }
}
