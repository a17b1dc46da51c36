package ralritro;

public interface AsyncCallback<T> {
  
  void onLoaded(Result2<T> paramAsyncResult);
  
  void onError(Exception paramException);
}
