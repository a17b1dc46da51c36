package ralritro;

/**
 * 结果回调
 *
 */
public interface TextCallback {
    public void onText(String text);
}
