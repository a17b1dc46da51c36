package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class BaseDialog2 extends Dialog {

    public View contentView = null;

    public BaseDialog2(Context context) {
        super(getActivityContext(context));


        Window window = getWindow();
        window.setBackgroundDrawableResource(DrawableIds5.blank);

    }

    public static Context getActivityContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isChild()) {
                Activity parent = (Activity) getActivityContext(activity.getParent());
                return parent;
            } else {
                return activity;
            }
        } else {
            return context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);



        if (contentView != null) {
            setContentView(contentView);
        }
    }


}
