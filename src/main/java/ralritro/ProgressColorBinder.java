package ralritro;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUISlider;

public class ProgressColorBinder extends ThemeAttributeApplier {

    @Override
    public void applyThemeAttribute(View view,String str,int i){
        if(view instanceof QMUIProgressBar){
            ((QMUIProgressBar)view).setProgressColor(i);
        }else if(view instanceof QMUISlider){
            ((QMUISlider)view).setBarProgressColor(i);
        }else{
            SkinHelper.warnUnsupported(view,str);
        }
    }

}
