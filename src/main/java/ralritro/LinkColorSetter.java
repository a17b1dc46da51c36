package ralritro;

import android.content.res.ColorStateList;
import android.view.View;

public class LinkColorSetter extends TintApplier {
  @Override
  public void applyColor(View view, String resName, ColorStateList value) {
    if (view instanceof LinkUnderlineView) {
      ((LinkUnderlineView)view).setLinkUnderLineColor(value);
    } else {
      SkinHelper.warnUnsupported(view, resName);
    }
  }
}
