package ralritro;

public final class RemovedItem {
   public final AbstractSubject item;

   public RemovedItem(AbstractSubject item) {
      this.item = item;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String text = "Removed[";
      builder.append(text);
      builder.append(this.item);
      text = "]";
      builder.append(text);
      return builder.toString();
   }
}
