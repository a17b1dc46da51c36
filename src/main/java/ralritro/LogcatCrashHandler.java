package ralritro;

import com.miletix.guard.StringFog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LogcatCrashHandler extends CrashHandlerBase {

    @Override
    public void onCrash(CrashReport2 pw, Thread thread, Throwable throwable) {
        List<String> cs = new ArrayList<String>();
        cs.add(StringFog.brteqbvgw(""));
        cs.add(StringFog.brteqbvgw(""));
        cs.add(StringFog.brteqbvgw(""));
        cs.add(StringFog.brteqbvgw(""));
        cs.add(StringFog.brteqbvgw(""));
        cs.add(StringFog.brteqbvgw(""));
        try{
            InputStream inputStream = Runtime.getRuntime().exec(cs.toArray(new String[cs.size()])).getInputStream();
            pw.getExtras().putStream(StringFog.brteqbvgw(""), inputStream);
        }catch (Throwable e) {
        }
    }
}
