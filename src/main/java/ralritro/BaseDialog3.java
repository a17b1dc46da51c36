package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * 基类对话框
 */

public class BaseDialog3 extends Dialog {
    public View contentView = null ;

    public BaseDialog3(Context context) {
        super(unwrapActivity(context));
        getWindow().setBackgroundDrawableResource(2131231038);
    }

    public static Context unwrapActivity(Context context) {
        // 子 Activity 时取其父 Activity。
        Activity activity = null;
        if (context instanceof  Activity){
            activity = (Activity) context;
            context = ( activity.isChild()) ? unwrapActivity(activity.getParent()) : activity ;
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取消标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载内容布局
        if(contentView!= null) {
            setContentView(contentView);
        }
    }
}
