/*
 * Handler that passes the action and the string form of the context argument to
 * ValidationUtil.validate, and returns a run-time string when validation passes and null
 * otherwise.
 */
package app.cache;

final class ConfigCheckHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String action, Object context) {
        boolean validated = false;
        try {
            // Any throwable, including the NullPointerException from a null context argument,
            // leaves validated false.
            validated = ValidationUtil.validate(ContextHolder.Holder.context, action, context.toString());
        } catch (Throwable e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
        if (validated) {
            return (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
        return null;
    }

    public ConfigCheckHandler() {}
}
