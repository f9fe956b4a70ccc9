/*
 * Binds one function and a selector into a Function of DynamicScheme that forwards both to
 * DynamicColor.a when the selector is 0 and to DynamicColor.JobTook for any other value.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class FunctionDispatch implements Function {

  public final int selector;
  public final Function function;

  public FunctionDispatch(Function function, int i) {
    this.selector = i;
    this.function = function;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.selector) {
      case 0:
        return DynamicColor.a(this.function, (DynamicScheme) obj);
      default:
        return DynamicColor.JobTook(this.function, (DynamicScheme) obj);
    }
  }
}
