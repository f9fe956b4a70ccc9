/*
 * Holds a single string constant, resolved once when the class loads.
 */
package app.cache;

public final class BridgeConstants {

    public static final String CONSTANT_VALUE = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
}
