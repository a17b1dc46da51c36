package ralritro;

import java.io.Serializable;

public final class LazyValue2<T> implements kotlin.Lazy<T>, Serializable {

  public ResultSupplier<? extends T> initializer;
   public Object value;

   public LazyValue2(ResultSupplier<? extends T> initializer) {
      this.initializer=initializer;
      this.value=kotlin.UNINITIALIZED_VALUE.INSTANCE;

   }

   private final Object writeReplace(){
    return new ResolvedValue<>(this.getValue());
}

    public boolean isInitialized() {
        return this.value!=kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        if(this.value==kotlin.UNINITIALIZED_VALUE.INSTANCE){
            ResultSupplier<? extends T> initializer=this.initializer;
            ObjectUtils.checkNotNull(initializer);
            this.value=initializer.invoke();
            this.initializer=null;
        }
        return (T)this.value;
    }

    @Override
    public String toString(){
        return this.isInitialized()?String.valueOf(this.getValue()):"Lazy value not initialized yet.";
    }

}
