package ralritro;

import java.util.Arrays;
import kotlin.Unit;

public abstract class SlotPool<S extends TaskProvider<?>> {
    public S[] slots;
    public int nextIndex;
    public int allocatedCount;
    public MutableValue<Integer> allocatedCountFlow;

    public abstract S[] createArray(int size);

    public abstract S createSlot();

    public final S allocate() {
        TaskProvider slot;
        MutableValue<Integer> flow;
        synchronized(this) {
            TaskProvider[] array = this.getSlots();
            if(array == null) {
                array = this.createArray(2);
                this.slots = (S[]) array;
            }
            else if(this.getAllocatedCount() >= array.length) {
                // the array is full, double its size
                array = Arrays.copyOf(array, array.length * 2);
                this.slots = (S[]) array;
            }
            int index = this.nextIndex;
            do {
                slot = array[index];
                if(slot == null) {
                    slot = this.createSlot();
                    array[index] = slot;
                }
                index++;
                if(index >= array.length) {
                    index = 0;
                }
            } while(!slot.accepts(this));
            this.nextIndex = index;
            this.allocatedCount = this.getAllocatedCount() + 1;
            flow = this.allocatedCountFlow;
        }
        if(flow != null) {
            IntCounters.add(flow, 1);
        }
        return (S) slot;
    }

    public final void free(final S s) {
        MutableValue<Integer> allocatedCountFlow;
        Continuation2[] continuations;
        synchronized(this) {
            this.allocatedCount = this.getAllocatedCount() - 1;
            allocatedCountFlow = this.allocatedCountFlow;
            if(this.getAllocatedCount() == 0) {
                this.nextIndex = 0;
            }
            continuations = ((TaskProvider) s).createActions(this);
        }
        final int length = continuations.length;
        int i = 0;
        while(i < length) {
            final Continuation2 continuation2 = continuations[i];
            if(continuation2 != null) {
                continuation2.resumeWith(Unit.INSTANCE);
            }
            ++i;
        }
        if(allocatedCountFlow != null) {
            IntCounters.add(allocatedCountFlow, -1);
        }
    }

    public final S[] getSlots() {
        return this.slots;
    }

    public final int getAllocatedCount() {
        return this.allocatedCount;
    }
}
