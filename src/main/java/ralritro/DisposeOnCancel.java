package ralritro;

public final class DisposeOnCancel extends lg2 {
    public final ei2 handle;

    public DisposeOnCancel(ei2 disposable) {
        this.handle = disposable;
    }

    @Override
    public Object invoke(Object th) {
        // Any argument that is not a Throwable makes this cast fail; the handle is disposed for
        // every call, whatever the cause.
        brteqbvgw((Throwable) th);
        return z72.brteqbvgw;
    }

    @Override
    public void brteqbvgw(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
