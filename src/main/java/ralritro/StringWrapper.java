package ralritro;

public class StringWrapper {

    public String decode(String s) {
        return AesHexCipher.decrypt(s);
    }
}
