package ralritro;

import com.miletix.guard.R;

/** String ids of the antivirus scan screen. */
public final class AvStrings {
    public static final int av_string_antivirus_virus_have = R.string.av_string_antivirus_virus_have;

    private AvStrings() {
    }
}
