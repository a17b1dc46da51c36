package ralritro;

import com.miletix.guard.StringFog;

import java.util.concurrent.TimeUnit;

public class ConfigProvider2 {
    public static Category2 firstThreeHourInterval;
    public static Category2 firstOneHourInterval;
    public static Category2 tenMinuteInterval;
    public static Category2 firstHalfHourInterval;
    public static Category2 firstThreeMinuteInterval;
    public static Category2 secondHalfHourInterval;
    public static Category2 firstTwoHourInterval;
    public static Category2 secondTwoHourInterval;
    public static Category2 firstFiveSecondInterval;
    public static Category2 thirdTwoHourInterval;
    public static Category2 fourthTwoHourInterval;
    public static Category2 thirdHalfHourInterval;
    public static Category2 secondOneHourInterval;
    public static Category2 thirdOneHourInterval;
    public static IntConfig smallCountLimit;
    public static Category2 fourthOneHourInterval;
    public static Category2 fifthOneHourInterval;
    public static Category2 fourthHalfHourInterval;
    public static Category2 firstDailyInterval;
    public static Category2 weeklyInterval;
    public static Category2 secondFiveSecondInterval;
    public static Category2 secondThreeMinuteInterval;
    public static Category2 fifthHalfHourInterval;
    public static Category2 secondThreeHourInterval;
    public static Category2 secondDailyInterval;
    public static IntConfig largeCountLimit;
    public static Category firstFeatureSwitch;
    public static Category secondFeatureSwitch;
    public static Category thirdFeatureSwitch;
    public static Category fourthFeatureSwitch;
    public static Category fifthFeatureSwitch;
    public static Category sixthFeatureSwitch;
    public static Category seventhFeatureSwitch;
    public static Category eighthFeatureSwitch;
    public static Category ninthFeatureSwitch;
    public static Category tenthFeatureSwitch;
    public static Category eleventhFeatureSwitch;
    public static Category twelfthFeatureSwitch;
    public static Category thirteenthFeatureSwitch;

    static {
        new Category2(StringFog.brteqbvgw(""), 0L, 30L, 1L, TimeUnit.MINUTES);
        new IntConfig(StringFog.brteqbvgw(""), 1, 10, 2);
        firstThreeHourInterval = new Category2(StringFog.brteqbvgw(""), 1L, 336L, 3L, TimeUnit.HOURS);
        firstOneHourInterval = new Category2(StringFog.brteqbvgw(""), 1L, 48L, 1L, TimeUnit.HOURS);
        tenMinuteInterval = new Category2(StringFog.brteqbvgw(""), 10L, 1440L, 10L, TimeUnit.MINUTES);
        firstHalfHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        firstThreeMinuteInterval = new Category2(StringFog.brteqbvgw(""), 0L, 20L, 3L, TimeUnit.MINUTES);
        secondHalfHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        firstTwoHourInterval = new Category2(StringFog.brteqbvgw(""), 60L, 1440L, 120L, TimeUnit.MINUTES);
        secondTwoHourInterval = new Category2(StringFog.brteqbvgw(""), 60L, 1440L, 120L, TimeUnit.MINUTES);
        firstFiveSecondInterval = new Category2(StringFog.brteqbvgw(""), 1L, 60L, 5L, TimeUnit.SECONDS);
        thirdTwoHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 120L, TimeUnit.MINUTES);
        fourthTwoHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 2880L, 120L, TimeUnit.MINUTES);
        thirdHalfHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        secondOneHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        thirdOneHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        smallCountLimit = new IntConfig(StringFog.brteqbvgw(""), 0, 100, 20);
        new Category2(StringFog.brteqbvgw(""), 60L, 1440L, 480L, TimeUnit.MINUTES);
        fourthOneHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        fifthOneHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        fourthHalfHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        firstDailyInterval = new Category2(StringFog.brteqbvgw(""), 1L, 168L, 24L, TimeUnit.HOURS);
        weeklyInterval = new Category2(StringFog.brteqbvgw(""), 1L, 720L, 168L, TimeUnit.HOURS);
        secondFiveSecondInterval = new Category2(StringFog.brteqbvgw(""), 5L, 3600L, 5L, TimeUnit.SECONDS);
        secondThreeMinuteInterval = new Category2(StringFog.brteqbvgw(""), 1L, 60L, 3L, TimeUnit.MINUTES);
        new IntConfig(StringFog.brteqbvgw(""), 1, 100, 3);
        new Category2(StringFog.brteqbvgw(""), 10L, 60L, 30L, TimeUnit.MINUTES);
        fifthHalfHourInterval = new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        secondThreeHourInterval = new Category2(StringFog.brteqbvgw(""), 1L, 168L, 3L, TimeUnit.HOURS);
        secondDailyInterval = new Category2(StringFog.brteqbvgw(""), 1L, 168L, 24L, TimeUnit.HOURS);
        largeCountLimit = new IntConfig(StringFog.brteqbvgw(""), 100, 1000000, 10000);
        new IntConfig(StringFog.brteqbvgw(""), 0, 1000, 100);
        new IntConfig(StringFog.brteqbvgw(""), 0, 1000, 10);
        new IntConfig(StringFog.brteqbvgw(""), 0, 1000, 100);
        new IntConfig(StringFog.brteqbvgw(""), 0, 1000, 10);
        new Category2(StringFog.brteqbvgw(""), 30L, 1440L, 480L, TimeUnit.MINUTES);
        new IntConfig(StringFog.brteqbvgw(""), 0, 102400, 1);
        new IntConfig(StringFog.brteqbvgw(""), 0, 102400, 1);
        new Category(StringFog.brteqbvgw(""), true);
        new Category(StringFog.brteqbvgw(""), true);
        new Category(StringFog.brteqbvgw(""), true);
        firstFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        secondFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        thirdFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        new Category(StringFog.brteqbvgw(""), true);
        fourthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        fifthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        sixthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        seventhFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        eighthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        ninthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        tenthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        eleventhFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        twelfthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        thirteenthFeatureSwitch = new Category(StringFog.brteqbvgw(""), true);
        new Category(StringFog.brteqbvgw(""), true);
    }

    public static class Category {
        public final String key;
        public final boolean defaultValue;

        public Category(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean getValue() {
            ServiceCore core = ServiceCore.getInstance();
            if (core != null) {
                ConfigStore2 store = core.getService();
                if (store != null) {
                    return store.getInt(key, defaultValue ? 1 : 0) != 0;
                }
            }
            return defaultValue;
        }
    }


    public static class IntConfig {
        public final String key;
        public final int minValue;
        public final int maxValue;
        public final int defaultValue;

        public IntConfig(String key, int minValue, int maxValue, int defaultValue) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
        }

        public int getValue() {
            ServiceCore core = ServiceCore.getInstance();
            int value = this.defaultValue;
            if (core != null) {
                ConfigStore2 store = core.getService();
                if (store != null) {
                    value = store.getInt(key, defaultValue);
                }
            }

            //取值限制在min和max之间
            if (value > maxValue) {
                return maxValue;
            }
            if (value < minValue) {
                return minValue;
            }
            return value;
        }
    }

    /**
     * 时间间隔配置，带取值范围和时间单位
     */
    public static class Category2 {
        public final long minValue;
        public final long maxValue;
        public final String key;
        public final long defaultValue;
        public final TimeUnit unit;

        public Category2(String key, long minValue, long maxValue, long defaultValue, TimeUnit unit) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
            this.unit = unit;
        }

        public final long getCurrentValue() {
            ServiceCore core = ServiceCore.getInstance();
            long value = this.defaultValue;
            if (core != null) {
                ConfigStore2 store = core.getService();
                if (store != null) {
                    value = store.getLong(this.key, this.defaultValue);
                }
            }

            //取值限制在min和max之间
            if (value > this.maxValue) {
                return this.maxValue;
            }
            if (value < this.minValue) {
                return this.minValue;
            }

            return value;
        }

        public long getValueInSeconds(){
            long value = getCurrentValue();
            return this.unit.toSeconds(value);
        }

        public long getValueInMillis(){
            long value = getCurrentValue();
            return this.unit.toMillis(value);
        }
    }
}
