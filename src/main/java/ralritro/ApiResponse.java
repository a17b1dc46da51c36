/*
 * Holds the fields of one API reply and turns them into checks: isOk passes only when resultFlag
 * is exactly "1", and getErrorKind maps the inherited parse state and the error string to a
 * category number.
 */
package ralritro;

/**
 * API响应
 */
public class ApiResponse extends ResponseBase {

    public String code;
    public String resultFlag;
    public String message;
    public String signature;
    public String errorCode;
    public String nonce;
    public String url;
    public String secret;
    public String extra = "";

    public String getCode() {
        // 如果 code 为空，返回默认值 "0"
        return code == null ? "0" : code;
    }

    public boolean isOk() {
        return "1".equals(resultFlag);
    }

    /**
     * 根据解析结果和错误码返回错误类别
     */
    public int getErrorKind() {
        // Parsed replies give 2 when StringCheck accepts secret and 1 otherwise; unparsed replies
        // give 3 only for an APPKEY_ERROR error and 2 for anything else.
        if (parsed) {
            if (StringCheck.check(secret)) {
                return 2;
            }
            return 1;
        }
        if ("APPKEY_ERROR".equals(error)) {
            return 3;
        }
        return 2;
    }
}
