package ralritro;

public class SizePairParser
  extends BaseParser
{
  public QueryContext first;
  public QueryContext second;
  
  public SizePairParser(QueryContext queryContext1, QueryContext queryContext2)
  {
    this.kind = 129;
    this.first = queryContext1;
    this.second = queryContext2;
  }
  
  @Override
  public int parse(byte[] byteArr, int n)
  {
    int offset = this.first.readSize(byteArr, n) + n;
    return offset + this.second.readSize(byteArr, offset) - n;
  }
}
