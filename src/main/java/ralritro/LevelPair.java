package ralritro;

public class LevelPair implements Leveled {
    public int first;
    public int second;

    @Override
    public int getLevel() {
        return 0;
    }

    public LevelPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
