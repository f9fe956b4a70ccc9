/*
 * Wraps three captured functions and a selector into a Function over DynamicScheme; apply casts
 * its argument and hands all four values to DynamicColor.c when the selector is 0, otherwise to
 * DynamicColor.b.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColorFunctionSwitch implements Function {

  public final int selector;
  public final Function first;
  public final Function second;
  public final Function third;

  public DynamicColorFunctionSwitch(
      int i, Function function, Function function2, Function function3) {
    this.selector = i;
    this.first = function;
    this.second = function2;
    this.third = function3;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.selector;
    DynamicScheme dynamicScheme = (DynamicScheme) obj;
    switch (i) {
      case 0:
        return DynamicColor.c(this.first, this.second, this.third, dynamicScheme);
      default:
        // Every selector other than 0, negatives included, lands here.
        return DynamicColor.b(this.first, this.second, this.third, dynamicScheme);
    }
  }
}
