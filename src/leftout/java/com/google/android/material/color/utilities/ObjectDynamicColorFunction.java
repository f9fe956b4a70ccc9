/*
 * Pairs a selector with one untyped target and, on apply, casts that target to the type the chosen
 * helper needs: TonalPalette, Hct or DynamicColor for selectors 0 to 2 with a DynamicScheme
 * argument, or TemperatureCache with an Hct argument for any other selector.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class ObjectDynamicColorFunction implements Function {

  public final int selector;
  /**
   * Construction does no type check, so a target that does not fit the selector fails with
   * ClassCastException only when apply runs.
   */
  public final Object target;

  public ObjectDynamicColorFunction(int i, Object obj) {
    this.selector = i;
    this.target = obj;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.selector) {
      case 0:
        return DynamicColor.FatPoi((TonalPalette) this.target, (DynamicScheme) obj);
      case 1:
        return DynamicColor.EdgeTag((Hct) this.target, (DynamicScheme) obj);
      case 2:
        return DynamicColor.CameraMask((DynamicColor) this.target, (DynamicScheme) obj);
      default:
        return TemperatureCache.AtUtil((TemperatureCache) this.target, (Hct) obj);
    }
  }
}
