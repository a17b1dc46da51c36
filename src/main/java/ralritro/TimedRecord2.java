package ralritro;

public class TimedRecord2 implements ValueProvider2 {
  public long recordId;
  public String title;
  public String packageName;
  public long count;
  public long sizeBytes;
  public long accessedTime;
  public long modifiedTime;
  public CharSequence description;

  @Override
  public int getValue() {
    return 100;
  }

  @Override
  public boolean equals(Object o) {

    if (this == o) return true;
    if (o == null || TimedRecord2.class != o.getClass())
      return false;

    TimedRecord2 that = (TimedRecord2) o;

    if (recordId != that.recordId)
      return false;
    if (sizeBytes != that.sizeBytes)
      return false;
    if (accessedTime != that.accessedTime)
      return false;
    if (modifiedTime != that.modifiedTime)
      return false;
    return null != title ? title.equals(that.title) : null == that.title;
  }

  @Override
  public int hashCode() {
    int result = null != title ? title.hashCode() : 0;
    result = 31 * result + (int) (recordId ^ (recordId >>> 32));
    result = 31 * result + (int) (sizeBytes ^ (sizeBytes >>> 32));
    result = 31 * result + (int) (accessedTime ^ (accessedTime >>> 32));
    result = 31 * result + (int) (modifiedTime ^ (modifiedTime >>> 32));
    return result;
  }
}
