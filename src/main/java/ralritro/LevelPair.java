package ralritro;

public class LevelPair implements Leveled {
    public int first;
    public int second;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getValue() {
        return second;
    }

    public LevelPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
