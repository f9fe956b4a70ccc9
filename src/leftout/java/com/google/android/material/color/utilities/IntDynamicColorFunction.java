/*
 * Captures an int value and a selector, then on apply passes the value and the DynamicScheme
 * argument to one of three DynamicColor helpers: BackWater for 0, AtUtil for 1, LookMark for
 * anything else.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class IntDynamicColorFunction implements Function {

  public final int selector;
  public final int value;

  /**
   * The first parameter is the passed value and the second the selector, so new
   * IntDynamicColorFunction(5, 1) calls AtUtil(5, scheme).
   */
  public IntDynamicColorFunction(int i, int i2) {
    this.selector = i2;
    this.value = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.selector) {
      case 0:
        return DynamicColor.BackWater(this.value, (DynamicScheme) obj);
      case 1:
        return DynamicColor.AtUtil(this.value, (DynamicScheme) obj);
      default:
        return DynamicColor.LookMark(this.value, (DynamicScheme) obj);
    }
  }
}
