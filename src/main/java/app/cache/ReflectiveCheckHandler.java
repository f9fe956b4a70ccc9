/*
 * Loads a class named by a pgla.a string, creates it with its no-argument constructor and calls a
 * declared no-argument boolean method on it. The handler answers another pgla.a string when that
 * method returns true, and null when it returns false or anything throws, including a null result
 * that fails to unbox.
 */
package app.cache;

import com.volcengine.mobsecBiz.matrix.pgla;

import java.lang.reflect.Method;

final class ReflectiveCheckHandler extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String tag, Object arg) {
        String result = null;
        try {
            Class<?> clazz = Class.forName((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            Method method = clazz.getDeclaredMethod((String) pgla.a(16777217, 0, 0L, "", new byte[]{}));
            method.setAccessible(true);

            Object instance = clazz.newInstance();
            boolean flag = (instance != null) && (boolean) method.invoke(instance);

            if (flag) {
                result = (String) pgla.a(16777217, 0, 0L, "", new byte[]{});
            }
        } catch (Throwable e) {
            pgla.a(16777217, 0, 0L, "", new byte[]{});
            result = null;
        }
        return result;
    }

    public ReflectiveCheckHandler() {}
}
