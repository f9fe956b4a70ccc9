/*
 * Holds one DynamicScheme and a selector, producing a Function that takes a DynamicColor and
 * passes it with the held scheme to DynamicColor.HighNet for 0, MoonWater for 1, or DeltaMask for
 * any other selector.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class SchemeDynamicColorFunction implements Function {

  public final int selector;
  public final DynamicScheme scheme;

  /**
   * The same scheme is reused on every apply, so one instance can map many DynamicColor values
   * against it.
   */
  public SchemeDynamicColorFunction(int i, DynamicScheme dynamicScheme) {
    this.selector = i;
    this.scheme = dynamicScheme;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.selector) {
      case 0:
        DynamicScheme dynamicScheme = this.scheme;
        return DynamicColor.HighNet((DynamicColor) obj, dynamicScheme);
      case 1:
        DynamicScheme dynamicScheme2 = this.scheme;
        return DynamicColor.MoonWater((DynamicColor) obj, dynamicScheme2);
      default:
        DynamicScheme dynamicScheme3 = this.scheme;
        return DynamicColor.DeltaMask((DynamicColor) obj, dynamicScheme3);
    }
  }
}
