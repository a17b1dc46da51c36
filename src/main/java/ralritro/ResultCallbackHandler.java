/*
 * Decodes a result buffer: decode hands it to checkResult, which reads the root table and, only
 * when its value is 0, flushes listener and returns true, otherwise false.
 */
package ralritro;

import android.content.Context;

import java.nio.ByteBuffer;

public class ResultCallbackHandler extends BaseCodec {

    public final ItemStore listener;

    public ResultCallbackHandler(Context context, ItemStore listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        return checkResult(buffer);
    }
    
    public Boolean checkResult(ByteBuffer buffer) {
    	if (ByteBufferTable.getRootAsTable(buffer).getValue() == 0) {
    		listener.flush();
    		return true;
    	} else {
    		return false;
    	}
    }
    
}
