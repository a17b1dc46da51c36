package ralritro;

import kotlin.jvm.internal.Lambda;

public final class CpuSpeedSupplier extends Lambda<CpuSpeedState> implements ResultSupplier<CpuSpeedState> {
    public static final CpuSpeedSupplier instance = new CpuSpeedSupplier();

    public CpuSpeedSupplier() {
        super(0);
    }

    @Override
    public final CpuSpeedState invoke() {
        return new CpuSpeedState();
    }
}
