package ralritro;

public class IndexedNode extends NtStatusException
{
  public IndexedNode(int childIndex)
  {
    super(childIndex, null);
  }
}
