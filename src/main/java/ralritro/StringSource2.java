package ralritro;

import androidx.annotation.NonNull;

import java.util.List;

public interface StringSource2 {
  /* Return a list of strings.
   */
  @NonNull List<String> getNames();
}
