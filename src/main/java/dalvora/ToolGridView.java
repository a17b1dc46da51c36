package dalvora;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ralritro.AppConfig2;
import ralritro.AppFacade;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.EventLogger2;
import ralritro.ObjectUtils;
import ralritro.PermissionChecker6;
import ralritro.PermissionChecker7;
import ralritro.PrioritizedItem;
import ralritro.RubbishScanner;
import ralritro.ToolAdapter;

public final class ToolGridView extends ConstraintLayout {
   public GridLayoutManager gridLayoutManager;
   public HashMap<Integer, PrioritizedItem> itemsByType;
   public View rootView;
   public RecyclerView recyclerView;
   public CardView cardView;
   public View overlayView;
   public ArrayList<PrioritizedItem> items;
   public ToolAdapter adapter;
   public Path clipPath;
   public PrioritizedItem featureItem;
   public PrioritizedItem wifiItem;
   public PrioritizedItem connectItem;
   public PrioritizedItem locationItem;
   public PrioritizedItem speedTestItem;
   public PrioritizedItem signalDetectItem;
   public PrioritizedItem securityScanItem;
   public PrioritizedItem networkItem;

   public ToolGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      StringFog.decode("");
      new LinkedHashMap<>();
      this.rootView = LayoutInflater.from(this.getContext()).inflate(2131493425, this);
      StringFog.decode("");
      this.itemsByType = new HashMap<>();
      this.items = new ArrayList<>();
      this.clipPath = new Path();
      this.featureItem = new PrioritizedItem(2131231707, this.getContext().getString(2131822449), this.getContext()
         .getString(2131821776), 9);
      this.wifiItem = new PrioritizedItem(2131231492, this.getContext().getString(2131822356), this.getContext().getString(2131822268), 19);
      this.connectItem = new PrioritizedItem(2131231497, this.getContext().getString(2131822025), this.getContext().getString(2131822268), 21);
      this.locationItem = new PrioritizedItem(2131231496, this.getContext().getString(2131822215), context.getString(2131821772), 8);
      this.speedTestItem = new PrioritizedItem(2131231499, this.getContext().getString(2131822663), context.getString(2131821772), 87);
      this.signalDetectItem = new PrioritizedItem(2131231495, this.getContext().getString(2131821530), context.getString(2131821808), 13);
      this.securityScanItem = new PrioritizedItem(2131231494, this.getContext().getString(2131820824), context.getString(2131821772), 20);
      this.networkItem = new PrioritizedItem(2131231493, this.getContext().getString(2131822019), this.getContext().getString(2131822268), 18);
      ObjectUtils.checkNotNull(this.itemsByType);
      this.itemsByType.put(1019, this.connectItem);
      ObjectUtils.checkNotNull(this.itemsByType);
      this.itemsByType.put(1015, this.networkItem);
      ObjectUtils.checkNotNull(this.itemsByType);
      this.itemsByType.put(1006, this.wifiItem);
      this.populateItems();
      this.updateLayout();
      this.recyclerView = (RecyclerView)this.rootView.findViewById(2131298704);
      this.cardView = (CardView)this.rootView.findViewById(2131296648);
      this.overlayView = this.rootView.findViewById(2131296512);
      this.adapter = new ToolAdapter(context, this.items);
      this.gridLayoutManager = new GridLayoutManager(context, 3);
      RecyclerView recycler = this.recyclerView;
      if (recycler != null) {
         recycler.setLayoutManager(this.gridLayoutManager);
      }

      recycler = this.recyclerView;
      if (recycler != null) {
         recycler.setAdapter(this.adapter);
      }

   }

   // Bits 2, 4 and 8 of defaultsMask select the default value of attrs, defStyleAttr and defStyleRes.
   public ToolGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
   }

   public ToolGridView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0, 12, null);
      StringFog.decode("");
   }

   public final void updateLayout() {
   }

   public final void populateItems() {
      if (PermissionChecker6.hasEnoughPermissions()) {
         this.items.add(this.featureItem);
      }

      this.items.add(this.wifiItem);
      this.items.add(this.connectItem);
      if (PermissionChecker7.isGranted(AppFacade.getContext(), StringFog.decode(""))) {
         this.items.add(this.locationItem);
      }

      if (!AppConfig2.INSTANCE.isEnabled()) {
         this.items.add(this.speedTestItem);
      }

      this.items.add(this.signalDetectItem);
      if (this.items.size() < 6) {
         this.items.add(this.securityScanItem);
      }

      if (this.items.size() < 6) {
         this.items.add(this.networkItem);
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

   public final void reportVisibleItems() {
      ViewGroup recycler = this.recyclerView;
      if (recycler != null) {
         int last = -1;
         Rect visibleRect = new Rect();
         boolean visible = recycler.getGlobalVisibleRect(visibleRect);
         int first;
         if (visible) {
            if (visibleRect.width() >= recycler.getMeasuredWidth() && visibleRect.height() >= recycler.getMeasuredHeight()) {
               first = 0;
               last = this.items.size() - 1;
            } else if (visibleRect.width() >= recycler.getMeasuredWidth() / 2 && visibleRect.height() >= recycler.getMeasuredHeight() / 2) {
               first = 0;
               last = this.items.size() / 2 - 1;
            } else {
               first = -1;
            }
         } else {
            first = -1;
         }

         if (first >= 0 && last >= 0 && first <= last) {
            while (true) {
               Object item = this.items.get(first);
               StringFog.decode("");
               this.logItemEvent((PrioritizedItem)item);
               if (first == last) {
                  break;
               }

               ++first;
            }
         }
      }

   }

   public final void setDisplayResult(RubbishScanner.ScanResult2 result) {
      if (result != null && this.itemsByType.containsKey(result.type)) {
         PrioritizedItem item = this.itemsByType.get(result.type);
         if (item != null) {
            item.callback = result;
            ToolAdapter toolAdapter = this.adapter;
            if (toolAdapter != null) {
               toolAdapter.notifyDataSetChanged();
            }

         }
      }
   }

   public final void setOnItemClickListener(OnItemClickListener listener) {
      ToolAdapter toolAdapter = this.adapter;
      if (toolAdapter != null) {
         toolAdapter.setItemClickListener(listener);
      }
   }

   public final void refresh() {
      if (PermissionChecker6.hasEnoughPermissions()) {
         if (!this.items.contains(this.featureItem)) {
            this.items.clear();
            this.populateItems();
         }
      } else if (this.items.contains(this.featureItem)) {
         this.items.clear();
         this.populateItems();
      }

      this.updateLayout();
      ToolAdapter toolAdapter = this.adapter;
      if (toolAdapter != null) {
         toolAdapter.notifyDataSetChanged();
      }

   }

   public final void logItemEvent(PrioritizedItem item) {
      switch (item.priority) {
         case 8:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 9:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 13:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 18:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 19:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 20:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 21:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         case 87:
            this.logEvent(StringFog.decode(""), StringFog.decode(""));
            break;
         default:
      }

   }

   public final void logEvent(String action, String objID) {
      if (!EventLogger2.isRecorded(action, objID)) {
         EventLogger2.recordEvent(action, objID).send();
      }

   }

   public interface OnItemClickListener {
      void onItemClick(PrioritizedItem item);
   }
}
