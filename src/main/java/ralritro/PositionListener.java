/*
 * Callback that receives a changed position as float latitude and longitude.
 */
package ralritro;

public interface PositionListener {
    void onPositionChanged(float latitude, float longitude);
}
