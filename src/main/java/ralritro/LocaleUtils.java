package ralritro;

import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {

    public static String getCountry2(){
        try {
            Locale locale = Locale.getDefault();
            return locale.getCountry();
        }catch (Exception e){
            return null;
        }
    }

    public static String getLanguage2(){
        try {
            Locale locale = Locale.getDefault();
            return locale.getLanguage();
        }catch (Exception e){
            return null;
        }
    }

    public static String getLocaleTag() {
        String language = getLanguage2();
        String country = getCountry2();
        if(TextUtils.isEmpty(language)){
            return null;
        }
        String subcode = null;
        if("tw".equalsIgnoreCase(country)){
            subcode = "tw";
        }
        language = language.toLowerCase(Locale.US);
        if(TextUtils.isEmpty(subcode)){
            return language;
        }else{
            return language + "-" + subcode;
        }
    }


}
