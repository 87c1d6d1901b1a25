package lookup;

import java.util.HashMap;

/**
 * The quick-login (shanyan) module's table from a data-binding layout tag to its layout resource
 * id, read by that module's DataBinderMapperImpl.getLayoutId.
 */
public abstract class LogUtil {

    public static final HashMap keys = new HashMap(5);

    static {
        keys.put("layout/activity_mobile_login_0", 2131558510);
        keys.put("layout/activity_mobile_pd_login_0", 2131558511);
        keys.put("layout/activity_social_accounts_0", 2131558567);
        keys.put("layout/activity_third_login_0", 2131558577);
        keys.put("layout/activity_verify_code_0", 2131558580);
    }
}
