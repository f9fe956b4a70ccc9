/*
 * Strategy interface that maps a reflected Field to the name string to use for it.
 */
package com.google.gson;

import java.lang.reflect.Field;

public interface AtUtil_2 {
    String translateName(Field field);
}
