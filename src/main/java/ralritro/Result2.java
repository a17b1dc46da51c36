package ralritro;

import androidx.annotation.NonNull;

public class Result2<T> {
    public T data;
    public Throwable error;
    public int resultCode = 0 ;
    public int statusCode = 200  ;

    public Result2(T data) {
        this.data = data;
    }

    public Result2(int resultCode) {
        this.resultCode = resultCode;
    }

    public Result2(int resultCode, int status) {
        this(resultCode, status, null);
    }

    public Result2(int resultCode, int status, Throwable error) {
        this.resultCode = resultCode;
        this.statusCode = status;
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        return "";
    }
}
