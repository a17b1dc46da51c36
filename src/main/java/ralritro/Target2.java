package ralritro;

/** A receiver that QueueHandler.enqueue posts events to. */
public interface Target2 extends KeyedEntry {
}
