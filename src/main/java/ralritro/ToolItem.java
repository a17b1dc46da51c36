package ralritro;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolItem {
   public static final ToolItem.Companion Companion = new ToolItem.Companion((DefaultConstructorMarker)null);
   public final int iconRes;
   public final String title;
   public final String subtitle;

   public ToolItem(int iconRes, String title, String subtitle) {
      this.iconRes = iconRes;
      this.title = title;
      this.subtitle = subtitle;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   public final String getTitle() {
      return this.title;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ToolItem)) {
         return false;
      } else if(this.iconRes != ((ToolItem)other).iconRes) {
         return false;
      } else if(!Intrinsics.areEqual((Object)this.title, (Object)((ToolItem)other).title)) {
         return false;
      } else if(!Intrinsics.areEqual((Object)this.subtitle, (Object)((ToolItem)other).subtitle)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return (this.iconRes * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append(StringFog.decode("")).append(this.iconRes);
      builder = builder.append(StringFog.decode("")).append(this.title).append(StringFog.decode("")).append(this.subtitle);
      return builder.append(")").toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final List<ToolItem> buildDefaultItems() {
         List<ToolItem> items = new ArrayList<>();
         int index = 0;

         // The same set of eleven items is appended on every pass.
         for(int count = 11; index < count; ++index) {
            String title = AppContext.getContext().getString(2131822388);
            String subtitle = AppContext.getContext().getString(2131822374);
            items.add(new ToolItem(2131231681, title, subtitle));
            title = AppContext.getContext().getString(2131822391);
            subtitle = AppContext.getContext().getString(2131822377);
            items.add(new ToolItem(2131231685, title, subtitle));
            title = AppContext.getContext().getString(2131822392);
            subtitle = AppContext.getContext().getString(2131822378);
            items.add(new ToolItem(2131231686, title, subtitle));
            title = AppContext.getContext().getString(2131822393);
            subtitle = AppContext.getContext().getString(2131822379);
            items.add(new ToolItem(2131231687, title, subtitle));
            title = AppContext.getContext().getString(2131822394);
            subtitle = AppContext.getContext().getString(2131822380);
            items.add(new ToolItem(2131231688, title, subtitle));
            title = AppContext.getContext().getString(2131822395);
            subtitle = AppContext.getContext().getString(2131822381);
            items.add(new ToolItem(2131231689, title, subtitle));
            title = AppContext.getContext().getString(2131822396);
            subtitle = AppContext.getContext().getString(2131822382);
            items.add(new ToolItem(2131231690, title, subtitle));
            title = AppContext.getContext().getString(2131822397);
            subtitle = AppContext.getContext().getString(2131822383);
            items.add(new ToolItem(2131231691, title, subtitle));
            title = AppContext.getContext().getString(2131822398);
            subtitle = AppContext.getContext().getString(2131822384);
            items.add(new ToolItem(2131231692, title, subtitle));
            title = AppContext.getContext().getString(2131822389);
            subtitle = AppContext.getContext().getString(2131822375);
            items.add(new ToolItem(2131231682, title, subtitle));
            title = AppContext.getContext().getString(2131822390);
            subtitle = AppContext.getContext().getString(2131822376);
            items.add(new ToolItem(2131231683, title, subtitle));
         }

         return items;
      }
   }
}
