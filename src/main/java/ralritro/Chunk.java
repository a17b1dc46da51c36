package ralritro;

public abstract class Chunk {
    public long startTime;

    public long endTime;

}
