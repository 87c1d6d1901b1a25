/*
 * Stand-in for the Google Play services client API object (a GoogleApi of the service that
 * post.ui.DispatchingListener's remote call talks to). Written from that caller, which only takes
 * it as the API a request belongs to; it carries the API's name.
 */
package remote;

public class RemoteApi {
    public final String name;

    public RemoteApi(String name) {
        this.name = name;
    }
}
