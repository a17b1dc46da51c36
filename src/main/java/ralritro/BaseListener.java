package ralritro;

import cn.shuzilm.core.Listener;

public abstract class BaseListener implements Listener {
}
