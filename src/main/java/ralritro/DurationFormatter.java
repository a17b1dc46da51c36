package ralritro;

import com.miletix.guard.StringFog;

import java.util.Formatter;
import java.util.Locale;

public class DurationFormatter {

   public static String formatMillis(int millis){
      if (millis<=0||millis>=24*60*60*1000L){
         return StringFog.brteqbvgw("");
      }

      int seconds = millis/1000;
      int ss = seconds%60;
      int mm = (seconds/60)%60;
      int hh = seconds/3600;

      Formatter mFormatter = new Formatter(new StringBuilder(), Locale.getDefault());

      return hh>0?mFormatter.format(StringFog.brteqbvgw(""),hh,mm,ss).toString():
              mFormatter.format(StringFog.brteqbvgw(""),mm,ss).toString();
   }
}
