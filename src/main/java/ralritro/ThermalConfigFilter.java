package ralritro;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public class ThermalConfigFilter implements FilenameFilter {

    public ThermalConfigFilter(SensorReader reader) {
    }

    @Override
    public boolean accept(File dir, String name) {
        if (TextUtils.isEmpty(name)) return false;
        return name.contains("thermald") && name.endsWith(".conf");
    }
}
