package agconnect;

/**
 * Loading this class runs the static block once.
 */
public abstract class HmsBootstrap {
    static {
        // Reading the field makes sure the AGConnect class is initialized.
        Object autoInstancesHelper = com.huawei.agconnect.core.a.AtUtil_2.AtUtil;
    }
}
