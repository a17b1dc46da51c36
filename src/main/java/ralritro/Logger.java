package ralritro;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Logger<T> implements Serializable {
   public static final Logger.Companion Companion = new Logger.Companion((DefaultConstructorMarker)null);

   public static <T> Object create(Object value) {
      return value;
   }

   public static final boolean isSuccess(Object value) {
      return !(value instanceof Logger.Failure);
   }

   public static final boolean isFailure(Object value) {
      return value instanceof Logger.Failure;
   }

   public static final Throwable exceptionOrNull(Object value) {
      return value instanceof Logger.Failure ? ((Logger.Failure)value).exception : null;
   }

   public static final class Failure implements Serializable {
      public final Throwable exception;

      public Failure(Throwable exception) {
         this.exception = exception;
      }

      public boolean equals(Object other) {
         return other instanceof Logger.Failure && Intrinsics.areEqual(this.exception, ((Logger.Failure)other).exception);
      }

      public int hashCode() {
         return this.exception.hashCode();
      }

      public String toString() {
         return "Failure(" + this.exception + ")";
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
