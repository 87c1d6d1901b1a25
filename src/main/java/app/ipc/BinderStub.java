package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of a binder interface: the stub is its own binder, so a caller in the same process
 * that asks for the interface by its descriptor gets the stub itself. Subclasses attach their
 * descriptor in their constructor.
 */
public class BinderStub extends Binder implements IInterface {
    public BinderStub() {
        super();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
