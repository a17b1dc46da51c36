package ralritro;

import android.view.View;

public class ProgressColorBinder extends ThemeAttributeApplier {

    @Override
    public void applyThemeAttribute(View view,String str,int i){
        if(view instanceof ColorBackgroundView){
            ((ColorBackgroundView)view).setProgressColor(i);
        }else if(view instanceof BarColorView){
            ((BarColorView)view).setBarProgressColor(i);
        }else{
            SkinHelper.warnUnsupported(view,str);
        }
    }

}
