package ralritro;

import com.miletix.guard.StringFog;

/**
 * @param <T> 表示携带的结果信息数据类型
 */
public final class Result<T> {
    public final ResultStatus status;
    public final T value;
    public final String message;

    public static final Factory INSTANCE = new Factory(null);

    public Result(ResultStatus status, T value, String message) {
        StringFog.brteqbvgw("");
        this.status = status;
        this.value = value;
        this.message = message;
    }

    public final T getValue() {
        return this.value;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ResultStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        return this.status == result.status && ObjectUtils.equals(this.value, result.value)
                && ObjectUtils.equals(this.message, result.message);
    }

    @Override
    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        T t = this.value;
        int hashCode2 = t == null ? 0 : t.hashCode();
        String str = this.message;
        return ((hashCode + hashCode2) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringFog.brteqbvgw("") + this.status + StringFog.brteqbvgw("") + this.value
                + StringFog.brteqbvgw("") + this.message + ")";
    }

    public static final class Factory {

        public Factory() {
        }

        public final <T> Result<T> failure(String msg, T data) {
            StringFog.brteqbvgw("");
            return new Result<>(ResultStatus.ERROR, data, msg);
        }

        public final <T> Result<T> success(T data) {
            return new Result<>(ResultStatus.SUCCESS, data, null);
        }

        public final <T> Result<T> loading(T data) {
            return new Result<>(ResultStatus.LOADING, data, null);
        }

        public Factory(Constants defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion();

    /* The companion as the Kotlin callers name it: success and error results. */
    public static final class Companion {
        public final <T> Result<T> success(T data) {
            return new Result<>(ResultStatus.SUCCESS, data, null);
        }

        public final <T> Result<T> error(String msg, T data) {
            return new Result<>(ResultStatus.ERROR, data, msg);
        }
    }
}
