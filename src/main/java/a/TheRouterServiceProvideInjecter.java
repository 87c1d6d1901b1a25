package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.flow.Digraph;

/**
 * TheRouter's build-time index of this app: TheRouter's own copy of this class is empty and is
 * filled in when the app is built. It registers the route maps of package a; the tree holds no
 * ServiceProvider, Autowired or FlowTask classes, so those three indexes have no entries.
 */
@Keep
public final class TheRouterServiceProvideInjecter {

    /**
     * True: the indexes below are complete, so TheRouter does not scan the app's classes for
     * more at run time.
     */
    public static boolean asm = true;

    private TheRouterServiceProvideInjecter() {
    }

    /**
     * Adds the generated service providers to TheRouter. The app has none.
     */
    public static void trojan() {
    }

    /**
     * Fills the Autowired fields of the given page. No page of the app declares one.
     */
    public static void autowiredInject(Object target) {
    }

    /**
     * Adds the generated start-up tasks to the digraph. The app has none.
     */
    public static void addFlowTask(Context context, Digraph digraph) {
    }

    /**
     * Registers every route of the app's route maps.
     */
    public static void initDefaultRouteMap() {
        RouterMap__TheRouter__1006231574.addRoute();
        RouterMap__TheRouter__1140578991.addRoute();
        RouterMap__TheRouter__1293019434.addRoute();
        RouterMap__TheRouter__151788486.addRoute();
        RouterMap__TheRouter__1578299948.addRoute();
        RouterMap__TheRouter__1605594172.addRoute();
        RouterMap__TheRouter__1915997748.addRoute();
        RouterMap__TheRouter__1952845673.addRoute();
        RouterMap__TheRouter__2028746797.addRoute();
        RouterMap__TheRouter__2065392671.addRoute();
        RouterMap__TheRouter__391362182.addRoute();
        RouterMap__TheRouter__427975634.addRoute();
        RouterMap__TheRouter__629391919.addRoute();
        RouterMap__TheRouter__90463260.addRoute();
    }
}
