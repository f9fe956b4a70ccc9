/*
 * Adapts one of two static DynamicColor helpers, each taking a fixed double and a Double argument,
 * into a java.util.function.Function; the selector set at construction picks which helper runs.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DoubleDynamicColorFunction implements Function {

  public final int selector;
  public final double value;

  /**
   * The double comes first and the selector second, the reverse of the field order, so new
   * DoubleDynamicColorFunction(0.5, 0) calls NetCall(0.5, arg).
   */
  public DoubleDynamicColorFunction(double d, int i) {
    this.selector = i;
    this.value = d;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.selector) {
      case 0:
        return DynamicColor.NetCall(this.value, (Double) obj);
      // Any selector but 0 uses TelsaVel.
      default:
        return DynamicColor.TelsaVel(this.value, (Double) obj);
    }
  }
}
