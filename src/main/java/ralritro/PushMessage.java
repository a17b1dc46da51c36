package ralritro;

import java.util.HashMap;

/**
 * 消息实体类
 */
public class PushMessage {

    public HashMap<String, String> extras;

    public String title;

    /**
     * 消息类型
     */
    public int type;

    public String body;

    public PushMessage(HashMap<String, String> extras, String title, int type, String body, short marker) {
        this.extras = extras;
        this.title = title;
        this.type = type;
        this.body = body;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
