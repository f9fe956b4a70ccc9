/*
 * Answers whether a class itself declares a method with a given name and parameter types, and
 * caches each true or false answer under a string key so repeated checks skip reflection.
 */
package com.qq.e.comm.util;

import java.util.HashMap;

/**
 * 缓存getDeclaredMethod的判断结果，避免每次都执行反射查找
 */
public class MethodExistenceCache {
  public static final HashMap cache = new HashMap<>();

  public static boolean hasMethod(Class clazz, String methodName, Class... parameterTypes) {
    StringBuilder keyBuilder = new StringBuilder();
    // The key is the class name, '#', the method name, then '_' plus each parameter type's name,
    // e.g. com.x.Foo#onRenderFail when there are no parameters.
    keyBuilder.append(clazz.getName()).append("#").append(methodName);
    for (Class clz : parameterTypes) {
      keyBuilder.append("_").append(clz.getName());
    }
    String executionKey = keyBuilder.toString();
    Boolean execution = (Boolean) cache.get(executionKey);
    boolean result;
    if (execution == null) {
      try {
        // getDeclaredMethod ignores inherited methods, so a callback declared only in a superclass
        // counts as absent.
        clazz.getDeclaredMethod(methodName, parameterTypes);
        result = true;
      } catch (NoSuchMethodException e) {
        result = false;
      }
      cache.put(executionKey, result);
    } else {
      result = Boolean.TRUE.equals(execution);
    }
    return result;
  }

  public static boolean hasRenderFailCallback(Object object) {
    if (object == null) {
      return false;
    }
    return hasMethod(object.getClass(), "onRenderFail");
  }

  public static boolean hasRenderSuccessCallback(Object object) {
    if (object == null) {
      return false;
    }
    return hasMethod(object.getClass(), "onRenderSuccess");
  }
}
