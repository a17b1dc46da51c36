package ralritro;

import android.content.Context;

public class ThemeColors {
    // Default colors
    public float[] backgroundColor = { 256f, 106f, 192f, 79f };
    public float[] borderColor = { 256f, 106f, 192f, 79f };
    public float[] shadowColor = { 256f, 0f, 0f, 0f };

    // Theme colors loaded from resources
    public float[] primaryColor = new float[4];
    public float[] secondaryColor = new float[4];
    public float[] accentColor = new float[4];

    public final Context context;

    public ThemeColors(Context context) {
        this.context = context;
        loadColors();
    }

    /**
     * Load colors from the application's resources.
     */
    public final void loadColors() {
        if (context != null && context.getResources() != null) {
            primaryColor = argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_primary));
            argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_primary_dark));
            argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_primary_light));
            secondaryColor = argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_secondary));
            argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_secondary_dark));
            argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_secondary_light));
            accentColor = argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_accent));
            argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_accent_dark));
            argbToFloats(context.getResources().getColor(com.miletix.filesgo.R.color.theme_accent_light));
        }
        // Apply loaded colors to the default color arrays
        copyColors(backgroundColor, primaryColor);
        copyColors(borderColor, secondaryColor);
        copyColors(shadowColor, accentColor);
    }

    /**
     * Helper method to safely copy color arrays.
     */
    public final void copyColors(float[] target, float[] source) {
        if (target != null && source != null) {
            System.arraycopy(source, 0, target, 0, 4);
        }
    }

    /**
     * Split a packed ARGB color into its four channel values (0-255).
     */
    public final float[] argbToFloats(int argbColor) {
        return new float[] {
                ((argbColor >> 24) & 0xFF),
                ((argbColor >> 16) & 0xFF),
                ((argbColor >> 8) & 0xFF),
                (argbColor & 0xFF)
        };
    }
}
