package ralritro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisplayUtils2 {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static File getPhotoDirectory(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(StringFog.brteqbvgw(""))) {
            return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            return context.getFilesDir();
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // Maps a gender code to its label string resource
    public static int genderLabel(int key) {
        switch (key) {
            case 1: return StringRes2.gender_male;
            case 2: return StringRes2.gender_female;
            default: return StringRes2.gender_secrecy;
        }
    }

    public static int savedValue = 0;
    public static int getSavedValue(Context context){
        if(savedValue<=0){
            Integer value = context.getSharedPreferences(StringFog.brteqbvgw(""), 0)
                    .getInt(StringFog.brteqbvgw(""), 0);
            savedValue = value != null ? value : 0;
        }
        return savedValue;
    }

   public static String join(List<String> mList){
       StringBuilder builder = new StringBuilder();
       boolean b =true;
       for (String mName : mList) {
           if(!b){
               builder.append(StringFog.brteqbvgw(""));
           }else {
               b = false;
           }
           builder.append(mName);
       }
       return builder.toString();
    }

    public static void saveValue(Context context,int value){
        savedValue = value;
        SharedPreferences preferences = context.getSharedPreferences(StringFog.brteqbvgw(""), 0);
        preferences.edit().putInt(StringFog.brteqbvgw(""), value).apply();
    }

    public static ArrayList<String> splitToList(String value) {
        try {
            ArrayList<String> list = new ArrayList<>();
            String[] split = value.split(StringFog.brteqbvgw(""));
            list.addAll(Arrays.asList(split));
            return list;
        }catch (Exception e){
            return null;
        }
    }
}
