package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A Binder that is its own interface: it attaches itself under the descriptor it is given, so a
 * lookup in this process finds it.
 */
public class BaseBinder extends Binder implements IInterface {
    public BaseBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
