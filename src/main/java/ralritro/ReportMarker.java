package ralritro;

public interface ReportMarker {
}
