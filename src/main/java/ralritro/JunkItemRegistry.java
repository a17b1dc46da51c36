package ralritro;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class JunkItemRegistry {
   public static Map<Integer, String> idNames;
   public static List<String> allowedNames;

   static {
      StringFog.brteqbvgw("");
      idNames = new HashMap<>();
      idNames.put(2, StringFog.brteqbvgw(""));
      idNames.put(7, StringFog.brteqbvgw(""));
      idNames.put(1, StringFog.brteqbvgw(""));
      String[] names = ConfigStore3.getString(StringFog.brteqbvgw(""),
            StringFog.brteqbvgw(""),
            StringFog.brteqbvgw(""))
            .split(StringFog.brteqbvgw(""));
      allowedNames = new ArrayList<>();
      allowedNames.addAll(Arrays.asList(names));
   }

   public JunkItemRegistry() {
      StringFog.brteqbvgw("");
      Arrays.asList(new Integer[]{2, 7, 1, 3, 4, 6, 8, 9, 10});
   }

   public static JunkItemRegistry getInstance() {
      return JunkItemRegistry.InstanceHolder.getInstance();
   }

   public final List<Integer> getAllowedIds(int source, int scene) {
      List<Integer> ids = this.filterIds(source, scene);
      List<Integer> allowedIds = new ArrayList<>();

      for(int index = 0; index < ids.size(); ++index) {
         int id = ids.get(index);
         String name = idNames.get(id);
         if (allowedNames.contains(name) && !ProtectedApps.checkCondition(name)) {
            allowedIds.add(id);
         }
      }

      return allowedIds;
   }

   public List<AsyncResult> getItems(int source, int scene) {
      List<AsyncResult> items = new ArrayList<>();
      List<Integer> allowedIds = this.getAllowedIds(source, scene);
      List<Integer> ids = this.filterIds(source, scene);

      AsyncResult item;
      for(int index = 0; index < allowedIds.size(); ++index) {
         item = this.createItem(allowedIds.get(index));
         if (item != null) {
            item.finished = false;
            items.add(item);
         }
      }

      for(int index = 0; index < ids.size(); ++index) {
         int id = ids.get(index);
         int position = 0;
         int found;

         while(true) {
            if (position >= allowedIds.size()) {
               found = 0;
               break;
            }

            if (allowedIds.get(position) == id) {
               found = 1;
               break;
            }

            ++position;
         }

         if (found == 0) {
            item = this.createItem(id);
            if (item != null) {
               item.finished = true;
               items.add(item);
            }
         }
      }

      return items;
   }

   public List<AsyncResult> pickRandomItem(int source, int scene) {
      List<AsyncResult> items = new ArrayList<>();
      List<Integer> allowedIds = this.getAllowedIds(source, scene);
      if (allowedIds.size() == 0) {
         allowedIds.addAll(this.filterIds(source, scene));
      }

      if (allowedIds.size() > 0) {
         items.add(this.createItem(allowedIds.get((new Random()).nextInt(allowedIds.size()))));
      }

      return items;
   }

   public List<AsyncResult> pickRandomItems(int source, int scene) {
      List<AsyncResult> items = new ArrayList<>();
      List<Integer> allowedIds = this.getAllowedIds(source, scene);
      List<Integer> ids = this.filterIds(source, scene);
      Set<Integer> picked = new HashSet<>();

      while(picked.size() < 2) {
         if (allowedIds.size() > 0) {
            picked.add(allowedIds.remove((new Random()).nextInt(allowedIds.size())));
         } else {
            if (ids.size() <= 0) {
               break;
            }

            picked.add(ids.remove((new Random()).nextInt(ids.size())));
         }
      }

      Iterator<Integer> iterator = picked.iterator();

      while(iterator.hasNext()) {
         items.add(this.createItem(iterator.next()));
      }

      return items;
   }

   public final List<Integer> filterIds(int source, int scene) {
      List<Integer> ids = new ArrayList<>();

      for (Map.Entry<Integer, String> entry : idNames.entrySet()) {
         if (allowedNames.contains(entry.getValue())) {
            ids.add(entry.getKey());
         }
      }

      int index;
      if (!PermissionChecker7.hasPermission(AppFacade.getContext(), StringFog.brteqbvgw(""))
            || scene == 1016 || new WechatCleanData().getTotalSize() <= 0L) {
         index = ids.indexOf(7);
         if (index != -1) {
            ids.remove(index);
         }
      }

      if (ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 1) != 1 || !AppFacade.isPersonalized() || source == 304) {
         index = ids.indexOf(6);
         if (index != -1) {
            ids.remove(index);
         }
      }

      if (source == 303 && scene == 2001 || !RubbishCleanTimes.isMoreCleanDue(AppFacade.getContext()) || CleanHomeFragment.finalJunkSize <= 0L) {
         index = ids.indexOf(2);
         if (index != -1) {
            ids.remove(index);
         }
      }

      if (scene == 2006 || !InstalledAppChecker.hasAnyKnownApp()) {
         index = ids.indexOf(10);
         if (index != -1) {
            ids.remove(index);
         }
      }

      if (source != 315 && source != 305) {
         if (source == 307) {
            index = ids.indexOf(3);
            if (index != -1) {
               ids.remove(index);
            }
         } else if (source == 302) {
            index = ids.indexOf(4);
            if (index != -1) {
               ids.remove(index);
            }
         } else if (source == 329) {
            index = ids.indexOf(8);
            if (index != -1) {
               ids.remove(index);
            }
         } else if (source == 303 && scene == 2005) {
            index = ids.indexOf(9);
            if (index != -1) {
               ids.remove(index);
            }
         }
      } else {
         index = ids.indexOf(1);
         if (index != -1) {
            ids.remove(index);
         }
      }

      return ids;
   }

   public final AsyncResult createItem(int id) {
      new ArrayList<>();
      switch (id) {
         case 1:
            return new DefaultListItem();
         case 2:
            return new ScanItemType8();
         case 3:
            return new ScanItemType3();
         case 4:
            return new Type9Item();
         case 6:
            return new ScanItemType6();
         case 7:
            return new TypedItem();
         case 8:
            return new DefaultTypeItem();
         case 9:
            return new FixedTypeItem();
         case 10:
            return new SpecialItem();
         default:
            return null;
      }
   }

   public static class InstanceHolder {
      public static final JunkItemRegistry INSTANCE = new JunkItemRegistry();

      public static JunkItemRegistry getInstance() {
         return INSTANCE;
      }
   }
}
