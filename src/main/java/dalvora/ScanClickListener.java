package dalvora;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity.triggerScan(this.activity);
   }

   public ScanClickListener(MainActivity activity) {
      this.activity = activity;
   }
}
