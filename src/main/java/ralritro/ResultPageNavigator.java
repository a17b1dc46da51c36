package ralritro;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class ResultPageNavigator {
    public static BundleProvider sharedState;

    public static BundleProvider getSharedState(){
    return sharedState;
}
    public static void launchResultPage(Context context,int[] items){
    Intent intent=new Intent(context,ResultActivityProvider.defaultActivity());
    intent.putExtra(StringFog.decode(""),items);
    ActivityStarter.startActivity(context,intent);
}
public static void launchResultPageNewTask(Context context,int[] items){
    Intent intent=new Intent(context,ResultActivityProvider.newTaskActivity());
    intent.putExtra(StringFog.decode(""),items);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    ActivityStarter.startActivity(context,intent);
}
public static boolean isEligible(Context context,int[] items){
    CloudRecord store=CloudRecordRepository.load(context);
    if(store==null){
        return false;
    }
    if(items==null){
        return (!TextUtils.isEmpty(store.avatar))&&(!TextUtils.isEmpty(store.address))&&(!TextUtils.isEmpty(store.nickname))&&((store.type==1||store.type==2||store.type==0)&&(!TextUtils.isEmpty(store.company)))&&((store.location!=null&&(!TextUtils.isEmpty(store.location.userName))&&(!TextUtils.isEmpty(store.location.userId)))&&((store.schedule!=null)&&(store.tags!=null&&store.tags.size()>0)));
    }else{
        int length=items.length;
        int i=0;
        for(int item:items){
            switch(item){
                case 0:
                    if((!TextUtils.isEmpty(store.avatar))&&(!TextUtils.isEmpty(store.address))&&(!TextUtils.isEmpty(store.nickname))&&((store.type==1||store.type==2||store.type==0)&&(!TextUtils.isEmpty(store.company)))&&((store.location!=null&&(!TextUtils.isEmpty(store.location.userName))&&(!TextUtils.isEmpty(store.location.userId)))&&((store.schedule!=null)&&(store.tags!=null&&store.tags.size()>0)))){
                        return true;
                    }
                    break;
                case 1:
                    if(store.location!=null&&!TextUtils.isEmpty(store.location.userId)){
                        i++;
                    }
                    break;
                case 2:
                    length--;
                    break;
                case 3:
                    if(store.tags!=null&&store.tags.size()>0){
                        i++;
                    }
                    break;
                case 4:
                    if(!TextUtils.isEmpty(store.company)){
                        i++;
                    }
                    break;
                case 5:
                    if(store.schedule!=null){
                        i++;
                    }
                    break;
                case 6:
                    if(store.location!=null&&!TextUtils.isEmpty(store.location.userName)){
                        i++;
                    }
                    break;
                default:
                    break;
            }
        }
        if(!TextUtils.isEmpty(store.avatar)){
            i++;
        }
        if(!TextUtils.isEmpty(store.address)){
            i++;
        }
        if(store.type==1||store.type==2||store.type==0){
            i++;
        }
        if(!TextUtils.isEmpty(store.nickname)){
            i++;
        }
        // every counted item plus the four base fields must be present
        return i >= length+4;
    }
}
}
