package dalvora;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;
import com.albeno.wifi.ui.NetworkTrafficActivity;
import com.albeno.wifi.ui.WifiConnectScanActivity;
import com.albeno.wifi.ui.WifiSecurityScanActivity;
import com.albeno.wifi.ui.WifiSignalDetectActivity;
import com.albeno.wifi.ui.speed.NetworkSpeedTestActivity;

import java.util.LinkedHashMap;

import ralritro.AppFacade;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.EventLogger2;
import ralritro.FornaxBridge;
import ralritro.ObjectUtils;
import ralritro.ProcFileReader;

public final class WifiInfoCardView extends ConstraintLayout implements View.OnClickListener {
   public View rootView;
   public View connectedInfoView;
   public View connectScanView;
   public CardView cardView;
   public View overlayView;
   public Path clipPath;

   public WifiInfoCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      StringFog.decode("");
      new LinkedHashMap<>();
      this.rootView = LayoutInflater.from(this.getContext()).inflate(2131493424, this);
      StringFog.decode("");
      this.clipPath = new Path();
      this.connectedInfoView = this.rootView.findViewById(2131298107);
      this.connectScanView = this.rootView.findViewById(2131298086);
      View clickable = this.connectedInfoView;
      if (clickable != null) {
         clickable.setOnClickListener(this);
      }

      clickable = this.connectScanView;
      if (clickable != null) {
         clickable.setOnClickListener(this);
      }

      this.rootView.findViewById(2131298087).setOnClickListener(this);
      this.rootView.findViewById(2131298108).setOnClickListener(this);
      this.rootView.findViewById(2131298115).setOnClickListener(this);
      this.cardView = (CardView)this.rootView.findViewById(2131296647);
      this.overlayView = this.rootView.findViewById(2131296512);
      this.updateConnectionVisibility();
   }

   // Bits 2, 4 and 8 of defaultsMask select the default value of attrs, defStyleAttr and defStyleRes.
   public WifiInfoCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
   }

   public WifiInfoCardView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0, 12, null);
      StringFog.decode("");
   }

   public final void updateConnectionVisibility() {
      if (FornaxBridge.instance.isReady()) {
         return;
      }

      Object systemService = AppFacade.getApplication().getSystemService(StringFog.decode(""));
      if (systemService == null) {
         throw new NullPointerException(
            StringFog.decode(
               ""
            )
         );
      }

      if (((WifiManager)systemService).getConnectionInfo().getSupplicantState() != SupplicantState.COMPLETED) {
         if (this.connectedInfoView != null) {
            this.connectedInfoView.setVisibility(8);
         }

         if (this.connectScanView != null) {
            this.connectScanView.setVisibility(8);
         }
      } else {
         if (this.connectedInfoView != null) {
            this.connectedInfoView.setVisibility(0);
         }

         if (this.connectScanView != null) {
            this.connectScanView.setVisibility(0);
         }
      }

   }

   @Override
   public boolean drawChild(Canvas canvas, View child, long drawingTime) {
      if (canvas != null) {
         canvas.save();
      }

      if (ObjectUtils.areEqual(child, this.overlayView)) {
         this.clipPath.reset();
         CardView card = this.cardView;
         if (card != null) {
            card.getRadius();
            this.clipPath
               .addRoundRect(
                  new RectF(
                     (float)card.getLeft(), (float)card.getTop(), (float)card.getRight(), (float)card.getBottom()
                  ),
                  card.getRadius(),
                  card.getRadius(),
                  Path.Direction.CW
               );
            if (Build.VERSION.SDK_INT >= 26) {
               if (canvas != null) {
                  canvas.clipOutPath(this.clipPath);
               }
            } else if (canvas != null) {
               canvas.clipPath(this.clipPath, Region.Op.DIFFERENCE);
            }
         }
      }

      boolean drawn = super.drawChild(canvas, child, drawingTime);
      if (canvas != null) {
         canvas.restore();
      }

      return drawn;
   }

   @Override
   public void onClick(View view) {
      if (ProcFileReader.isRapidRepeat()) {
         return;
      }

      Integer viewId = view != null ? view.getId() : null;
      if (viewId != null && viewId == 2131298107) {
         String action = StringFog.decode("");
         String objID = StringFog.decode("");
         EventLogger2.clickEvent(action, objID).send();
         WifiSecurityScanActivity.launch(this.getContext(), StringFog.decode(""));
      } else if (viewId != null && viewId == 2131298087) {
         String action = StringFog.decode("");
         String objID = StringFog.decode("");
         EventLogger2.clickEvent(action, objID).send();
         Intent speedIntent = new Intent(this.getContext(), NetworkSpeedTestActivity.class);
         speedIntent.putExtra(StringFog.decode(""), StringFog.decode(""));
         this.getContext().startActivity(speedIntent);
      } else if (viewId != null && viewId == 2131298108) {
         String action = StringFog.decode("");
         String objID = StringFog.decode("");
         EventLogger2.clickEvent(action, objID).send();
         WifiSignalDetectActivity.launch(this.getContext(), StringFog.decode(""));
      } else if (viewId != null && viewId == 2131298115) {
         String action = StringFog.decode("");
         String objID = StringFog.decode("");
         EventLogger2.clickEvent(action, objID).send();
         Intent trafficIntent = new Intent(this.getContext(), NetworkTrafficActivity.class);
         trafficIntent.putExtra(StringFog.decode(""), StringFog.decode(""));
         Context context = this.getContext();
         if (context != null) {
            context.startActivity(trafficIntent);
         }
      } else if (viewId != null && viewId == 2131298086) {
         String action = StringFog.decode("");
         String objID = StringFog.decode("");
         EventLogger2.clickEvent(action, objID).send();
         WifiConnectScanActivity.launch(this.getContext(), StringFog.decode(""));
      }

   }
}
