package ralritro;

import java.util.Comparator;

public final class SizeDescendingComparator implements Comparator<JunkNode> {
	@Override
	public int compare(JunkNode o1, JunkNode o2) {
		if (o1 == null || o2 == null || o1.sourceId == o2.sourceId) {
			return 0;
		}
		return (o1.sourceId > o2.sourceId) ? -1 : 1;
	}
}
