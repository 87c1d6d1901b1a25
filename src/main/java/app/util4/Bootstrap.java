package app.util4;

import app.service2.ListRegistry;

public abstract class Bootstrap {

    static {
        // Forces ListRegistry class initialization
        Object list = ListRegistry.sharedList;
    }

}
