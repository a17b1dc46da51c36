package ralritro;

import java.util.List;

public interface ItemBuffer {
   void addItems(List<NumberItem> items);

   void clear();
}
