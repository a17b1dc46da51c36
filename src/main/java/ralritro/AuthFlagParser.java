package ralritro;

import android.content.Context;

import java.nio.ByteBuffer;

import okio.BufferedSource;

public final class AuthFlagParser extends BaseCodec {
    public int authFlag = -1;
    public String accessCode = "";

    @Override
    public final void readFrom(BufferedSource src) {
        try {
            if (src == null) ObjectUtils.throwNullPointer();
            src.readShort();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the source without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object decode(ByteBuffer buffer) {
        DataTable root = DataTable.getRootAs(buffer);
        root.getName();
        short status = root.getFlags(); // status
        root.getVersion();
        int len = root.getItemsLength(); // length

        if (status != 0) {
            return -1;
        }

        for (int idx = 0; idx < len; idx++) {
            PropertyEntry item = root.getItem(idx);
            if ("auth_flag".equals(item.getKey()) || "af".equals(item.getKey())) {
                if ("1".equals(item.getValue())) {
                    this.authFlag = 1;
                    PrefsCache.setExpired(true);
                } else {
                    this.authFlag = 0;
                    PrefsCache.setExpired(false);
                }

                AnalyticsEvent policy = BroadcastHub.getPolicy();
                if ((policy != null ? policy.getMode() : null) == AnalyticsEvent.Mode.ENABLED &&
                        AppFacade.isPersonalized()) {
                    DeviceUtils3.getDeviceId(AppFacade.getContext());
                }

                BroadcastHub.notifyListenerStateChanged();
            } else if ("ac".equals(item.getKey())) {
                this.accessCode = item.getValue();
            }
        }
        return 0;
    }

    public static final class AuthFlagParserMarker {
        public AuthFlagParserMarker() {
        }

        public AuthFlagParserMarker(byte b) {
            this();
        }
    }

    static {
        new AuthFlagParserMarker( (byte)0);
    }

    public AuthFlagParser(Context ctx) {
        super(ctx);
    }
}
