/*
 * Stand-in for the binder proxy of a Google Play services remote service: the project's
 * ipc.proxy.ServiceProxy with the service's interface descriptor.
 */
package remote;

import android.os.IBinder;

import ipc.proxy.ServiceProxy;

public class RemoteServiceProxy extends ServiceProxy {
    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
