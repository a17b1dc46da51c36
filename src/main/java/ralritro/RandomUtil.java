/*
 * Static helpers for random integers: one inclusive value from bounds given in either order, and a
 * list of distinct values drawn by rejection.
 */
package ralritro;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomUtil {

    /**
     * 随机数
     */
    public static int  randomInRange(int min, int max) {
        if(min == max){
            return min;
        }
        //确定边界顺序
        int low = Math.min(min,max);
        // With min 7 and max 3, low is 3 and high is 7, and nextInt(5) + 3 yields 3 through 7
        // inclusive.
        int high = Math.max(min,max);
        // 定义随机数生成器
        Random random = new Random();
        // 生成一个 low 到 high 之间的随机数
        return random.nextInt((high - low)+1) + low;
    }

    public static List<Integer> randomDistinct(int m, int n, int count){
        // Returns null rather than an empty list when the range is reversed or holds fewer than
        // count values; m 1 and n 3 allow a count of up to 3.
        if(count > (n+1-m) || n < m){
            return null;
        }
        List<Integer> result = new ArrayList();
        int i = 0;
        int j = 0;
        // Keeps drawing until count unique values are stored, discarding repeats, so draws
        // multiply as the list nears the range size.
        while(i < count){
            int num = (int)(Math.random()*(n-m+1))+m;
            j = 0;
            boolean exists = false;
            for(; j<count && !result.isEmpty() && j < result.size(); j++){
                if(result.size() > j && num == result.get(j)){
                    exists = true;
                    break;
                }
            }
            if(!exists){
                result.add(num);
                i++;
            }
        }
        return result;
    }


}
