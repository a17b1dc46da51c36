package ralritro;

public class EventRegistry
{
	public static EventRegistry instance;
	
	public static EventRegistry getInstance() {
		if (EventRegistry.instance == null) {
			synchronized (EventRegistry.class) {
				if (EventRegistry.instance == null) {
					EventRegistry.instance = new EventRegistry();
				}
			}
		}
		return EventRegistry.instance;
	}
	
	public void registerListener() {
		ReportFlag.report(new ReportMarker() {});
	}
}
