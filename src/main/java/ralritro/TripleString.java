package ralritro;

import androidx.annotation.RestrictTo;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY})
public class TripleString
{
  public final String first;
  public final String second;
  public final String third;
  
  public TripleString(String first, String second, String third, float extra)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }
  
  public String getFirst()
  {
    return first;
  }
  
  public String getSecond()
  {
    return second;
  }
  
  public String getThird()
  {
    return third;
  }
}
