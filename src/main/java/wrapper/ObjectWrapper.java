/*
 * Binder interface for the "com.google.android.gms.dynamic.IObjectWrapper" descriptor; Stub is its
 * receiving side and asInterface turns an IBinder into an ObjectWrapper.
 */
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends binder.BaseBinder implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder from the same process yields its local object directly; any other gets a
            // RemoteObjectWrapper proxy, and a null binder gives null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new RemoteObjectWrapper(iBinder);
        }
    }
}
