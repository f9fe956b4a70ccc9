/*
 * Immutable pair of an app name and a package name; toString builds a braced description from both
 * fields.
 */
package ads;

import ad.bridge.TextMath;

public final class AppBean {

    public final String appName;
    public final String packageName;


    public AppBean(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    @Override
    public final String toString() {
        return TextMath.appendTwoStrings(new StringBuilder("AppBean{appName='").append(this.appName).append("', packageName='"), this.packageName, "'}");
    }
}
