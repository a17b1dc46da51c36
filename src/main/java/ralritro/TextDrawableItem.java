package ralritro;

public class TextDrawableItem extends CodedException {
  public TextDrawableItem(int cdk_level, boolean cdk_showStack, int cdk_stackTraceInFront, int cdk_stackStartIdx, int cdk_stackEndIdx, int cdk_more) {
    super(ReflectionMessages.TEXT_VIEW_DRAWABLE.getCode(), cdk_level);
  }
}
