package wrapper;

import android.os.IBinder;

/**
 * The proxy for an ObjectWrapper binder of another process.
 */
public class RemoteObjectWrapper implements ObjectWrapper {
    private final IBinder remote;

    public RemoteObjectWrapper(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
