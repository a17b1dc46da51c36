/*
 * Blends two ARGB colors by converting the RGB channels to linear light with the sRGB transfer
 * curve, interpolating them there, and converting back. Alpha is blended directly.
 */
package ralritro;

public class ColorSpaceUtils {

    /**
     * Converts one 0..1 channel from sRGB to linear: a straight segment up to 0.04045 and a 2.4
     * power curve above it. For example, 0.5 becomes about 0.214.
     */
    public static float toLinear(float c) {
        return (c <= 0.04045f) ? (c / 12.92f) : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of toLinear; 0.214 maps back to about 0.5.
     */
    public static float toSrgb(float c) {
        return (c <= 0.0031308f) ? (c * 12.92f) : (float) (Math.pow(c, 1.0f / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Expects fraction in 0..1, since channels are rounded but not clamped. Example: black to
     * white at 0.5 averages linear 0 and 1 to 0.5. toSrgb turns that into about 0.735, and ×255
     * rounds to 188, so the result is 0xFFBCBCBC rather than a plain midpoint near 0x80.
     */
    public static int interpolateArgb(float fraction, int colorA, int colorB) {
        if (colorA == colorB) {
            return colorA;
        }

        // Convert colors to linear color space for interpolation
        final float startA = ((colorA >> 24) & 0xFF) / 255.0f;
        final float startR = toLinear(((colorA >> 16) & 0xFF) / 255.0f);
        final float startG = toLinear(((colorA >> 8) & 0xFF) / 255.0f);
        final float startB = toLinear((colorA & 0xFF) / 255.0f);

        final float endR = toLinear(((colorB >> 16) & 0xFF) / 255.0f);
        final float endG = toLinear(((colorB >> 8) & 0xFF) / 255.0f);
        final float endB = toLinear((colorB & 0xFF) / 255.0f);

        // Linear interpolation of each channel (excluding alpha)
        float interpolatedR = startR + (endR - startR) * fraction;
        float interpolatedG = startG + (endG - startG) * fraction;
        float interpolatedB = startB + (endB - startB) * fraction;


        // Convert back to sRGB color space
        interpolatedR = toSrgb(interpolatedR) * 255.0f;
        interpolatedG = toSrgb(interpolatedG) * 255.0f;
        interpolatedB = toSrgb(interpolatedB) * 255.0f;
        // Interpolate alpha channel directly
        float interpolatedA = startA + (((colorB >> 24) & 0xFF) / 255.0f - startA) * fraction;

        // Combine channels into final ARGB integer
        int a = Math.round(interpolatedA * 255.0f);
        int r = Math.round(interpolatedR);
        int g = Math.round(interpolatedG);
        int b = Math.round(interpolatedB);

        // An alpha of 128 or more sets the sign bit, giving a negative int, which is normal for
        // ARGB values.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
