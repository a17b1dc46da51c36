package ralritro;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Lambda;

public final class HighLimitBytesProvider extends Lambda<Long> implements ResultSupplier<Long> {
	public static final HighLimitBytesProvider INSTANCE = new HighLimitBytesProvider();
	@Override
	public final Long invoke() {
		return ConfigStore3.getInt(StringFog.decode(""),
				StringFog.decode(""), 5) * 1048576L;
	}

	public HighLimitBytesProvider() {
		super(0);
	}
}
