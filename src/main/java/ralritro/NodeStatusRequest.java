package ralritro;

public class NodeStatusRequest extends BaseMessage {

    public NodeStatusRequest(QueryContext queryContext) {
        this.queryContext = queryContext;

        this.messageType = 33;
        this.hasHeader = false;
        this.hasFooter = false;
    }

    @Override
    public int readFields(byte[] bytes, int startOffset) {
        return 0;
    }

    @Override
    public int writeFields(byte[] buffer, int startOffset) {
        return 0;
    }

    @Override
    public int encode(byte[] buffer, int startOffset) {
        int render = queryContext.flags;
        queryContext.flags = 0;
        int result = encodeFields(buffer, startOffset);
        queryContext.flags = render;
        return result;
    }

    @Override
    public String toString() {
        return new String("NodeStatusRequest[" + super.toString()
                + "]");
    }
}
