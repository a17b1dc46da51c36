package ralritro;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/* Runs the checks ProcessorRegistry registers for an event id before the event goes out. */
public class HandlerRegistry {
    private static final Map<Integer, List<CheckProcessor>> PROCESSORS = ProcessorRegistry.buildProcessorMap();

    /* True when no active check registered for the id refuses the event. */
    public static boolean dispatch(int id, Bundle bundle) {
        List<CheckProcessor> processors = PROCESSORS.get(id);
        if (processors == null) {
            return true;
        }
        for (CheckProcessor processor : processors) {
            if (processor.isActive() && !processor.onEvent(id, bundle)) {
                return false;
            }
        }
        return true;
    }
}
