package ralritro;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Lambda;

public final class LowLimitBytesProvider extends Lambda<Long> implements ResultSupplier<Long> {
	public static final LowLimitBytesProvider INSTANCE = new LowLimitBytesProvider();
	@Override
	public final Long invoke() {
		return ConfigStore3.getInt(StringFog.decode(""),
				StringFog.decode(""), 2) * 1048576L;
	}

	public LowLimitBytesProvider() {
		super(0);
	}
}
