package ralritro;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class ParserException extends IOException {

  public ParserException(@Nullable String message) {
    super(message);
  }
}
