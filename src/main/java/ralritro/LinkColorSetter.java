package ralritro;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public class LinkColorSetter extends TintApplier {
  @Override
  public void applyColor(View view, String resName, ColorStateList value) {
    if (view instanceof QMUIQQFaceView) {
      ((QMUIQQFaceView)view).setLinkUnderLineColor(value);
    } else {
      SkinHelper.warnUnsupported(view, resName);
    }
  }
}
