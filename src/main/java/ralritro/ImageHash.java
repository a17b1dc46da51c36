package ralritro;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public final class ImageHash {


    public static long[] computeHash(final double[][] values, double threshold) {
        final long hashBits = 64;
        final int innerLength = values[0].length;
        final int outerLength = values.length;
        final byte[] bits = new byte[innerLength * outerLength];
        // Starts at -1, so it ends one below the number of values at or above the threshold.
        long aboveCount = -1L;
        long high = 0L;
        for (int i = 0; i < innerLength; ++i) {
            for (int j = 0; j < outerLength; ++j) {
                if (values[i][j] >= threshold) {
                    bits[i * outerLength + j] = 1;
                    ++aboveCount;
                } else {
                    bits[i * outerLength + j] = 0;
                }
            }
        }
        long low = 0L;
        for (int bit = 0; bit < hashBits; ++bit) {
            if (bit < 32) {
                low += (long)(bits[63 - bit] << bit);
            } else {
                high += (long)(bits[63 - bit] << bit - 31);
            }
        }
        return new long[] { (high << 32) + low, aboveCount };
    }

    public static int hammingDistance(long first, long second) {
        int count = 0;
        for (long diff = first ^ second; diff != 0L; diff &= diff - 1L) {
            ++count;
        }
        return count;
    }

    public static double average(final double[][] values) {
        final int innerLength = values[0].length;
        final int outerLength = values.length;
        int sum = 0;
        for (int i = 0; i < innerLength; ++i) {
            for (int j = 0; j < outerLength; ++j) {
                sum += values[i][j];
            }
        }
        return sum / (innerLength * outerLength);
    }


    public static double[][] toGrayMatrix(Bitmap bitmap) {
        double[][] matrix = (double[][]) Array.newInstance(double.class, 8, 8);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                int pixel = bitmap.getPixel(i, j);
                matrix[i][j] = ((double) ((pixel >> 16) & 255)) * 0.3d;
                matrix[i][j] = matrix[i][j] + (((double) ((pixel >> 8) & 255)) * 0.59d);
                matrix[i][j] = matrix[i][j] + (((double) (pixel & 255)) * 0.11d);
            }
        }
        return matrix;
    }


}
