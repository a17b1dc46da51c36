package ralritro;

/**
 * 相机扫描配置
 */
public class CameraScanConfig {

    public static double getCameraScanThreshold() {
        return ConfigStore3.getInt("camera_scan.prop", "m_l",
                80);
    }

}
