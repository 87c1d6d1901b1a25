/*
 * Stand-in for the connected client (a GmsClient) of a Google Play services remote service, as
 * post.ui.DispatchingListener uses it: it hands out the service's binder proxy.
 */
package remote;

public class RemoteClient {
    public final RemoteServiceProxy service;

    public RemoteClient(RemoteServiceProxy service) {
        this.service = service;
    }

    public RemoteServiceProxy getService() {
        return service;
    }
}
