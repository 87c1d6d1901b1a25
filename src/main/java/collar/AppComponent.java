package collar;

/**
 * The collar settings repository, one per process. Its work runs in the callables the callers
 * build (ConfigLoadTask, ColorListCallable, CollarEffectCallable, SetLightTask); callers take the
 * instance before starting them.
 */
public final class AppComponent {
    public static volatile AppComponent instance;

    public static AppComponent getInstance() {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent();
                }
            }
        }
        return instance;
    }
}
