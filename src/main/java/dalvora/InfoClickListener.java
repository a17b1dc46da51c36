package dalvora;

import android.content.Context;
import android.view.View;

import com.miletix.guard.StringFog;

import ralritro.ContactDialog;

public final class InfoClickListener implements View.OnClickListener {
   public static final InfoClickListener INSTANCE = new InfoClickListener();

   @Override
   public final void onClick(View view) {
      Context context = view.getContext();
      StringFog.decode("");
      new ContactDialog(context).show();
   }
}
