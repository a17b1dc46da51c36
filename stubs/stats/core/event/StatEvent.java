// Stand-in for stats.core.event.StatEvent (the maker's unpublished analytics module): an analytics
// event record that ralritro.BatchWorker queues, passes in a Bundle (Serializable) and batches; no
// member is called.
package stats.core.event;

import java.io.Serializable;

public class StatEvent implements Serializable {
    private static final long serialVersionUID = 1L;
}
