package ralritro;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Lambda;

public final class LabelProvider extends Lambda<String> implements ResultSupplier<String> {
	public static final LabelProvider INSTANCE = new LabelProvider();
	@Override
	public final String invoke() {
		String label = AppContext.getContext().getString(R.string.junk_clean_cache);
		StringFog.decode("");
		return label;
	}

	public LabelProvider() {
		super(0);
	}
}
