package ralritro;

import com.miletix.guard.StringFog;

public final class LowLimitBytesProvider extends FunctionBase<Long> implements ResultSupplier<Long> {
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
