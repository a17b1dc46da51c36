package ralritro;

import androidx.annotation.NonNull;

public class Result2<T> {
    public T data;
    public Throwable error;
    public int code = 0 ;
    public int httpCode = 200  ;

    public Result2(T data) {
        this.data = data;
    }

    public Result2(int code) {
        this.code = code;
    }

    public Result2(int code, int status) {
        this(code, status, null);
    }

    public Result2(int code, int status, Throwable error) {
        this.code = code;
        this.httpCode = status;
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        return "";
    }
}
