package ralritro;

import com.miletix.guard.StringFog;

public final class StringValue2 {
    public final String value;

    public StringValue2(String str) {
        StringFog.decode("");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue2)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.value, (Object) ((StringValue2) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return StringFog.decode("") + this.value + ')';
    }
}
