package ralritro;

public interface PhoneMarker {
}
