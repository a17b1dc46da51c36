package ralritro;

import android.content.DialogInterface;

import com.ralrobex.av.AntivirusResultActivity;

public class AntivirusDismissListener implements DialogInterface.OnDismissListener {
   public final AntivirusResultActivity activity;

   public AntivirusDismissListener(AntivirusResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      AntivirusResultActivity.requestRefresh(this.activity);
   }
}
