/*
 * Dispatches a single Function type to one of thirty static targets chosen by an integer fixed at
 * construction, so one class can serve as many distinct functions. Selector 0 treats its argument
 * as a Double and calls DynamicColor.d; every other selector casts the argument to DynamicScheme
 * and calls a MaterialDynamicColors method. Selectors 29 and above, as well as negative ones, all
 * fall through to ZenleTo. An argument of the wrong type surfaces as a ClassCastException at the
 * cast.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialColorSelectorA implements Function {

  /**
   * Chooses the branch in apply; being final, it makes a given instance always call the same
   * target.
   */
  public final int selector;

  public MaterialColorSelectorA(int i) {
    this.selector = i;
  }

  @Override
  public final Object apply(Object obj) {
    // The cast sits inside each case, so the expected argument type depends on the selector: a
    // DynamicScheme passed with selector 0 fails the Double cast.
    switch (this.selector) {
      case 0:
        return DynamicColor.d((Double) obj);
      case 1:
        return MaterialDynamicColors.N0((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.Q((DynamicScheme) obj);
      case 3:
        return MaterialDynamicColors.Q0((DynamicScheme) obj);
      case 4:
        return MaterialDynamicColors.e((DynamicScheme) obj);
      case 5:
        return MaterialDynamicColors.A0((DynamicScheme) obj);
      case 6:
        return MaterialDynamicColors.MoonWater((DynamicScheme) obj);
      case 7:
        return MaterialDynamicColors.N((DynamicScheme) obj);
      case 8:
        return MaterialDynamicColors.b1((DynamicScheme) obj);
      case 9:
        return MaterialDynamicColors.NetCall((DynamicScheme) obj);
      case 10:
        return MaterialDynamicColors.C((DynamicScheme) obj);
      case 11:
        return MaterialDynamicColors.J((DynamicScheme) obj);
      case 12:
        return MaterialDynamicColors.W((DynamicScheme) obj);
      case 13:
        return MaterialDynamicColors.U((DynamicScheme) obj);
      case 14:
        return MaterialDynamicColors.v0((DynamicScheme) obj);
      case 15:
        return MaterialDynamicColors.f0((DynamicScheme) obj);
      case 16:
        return MaterialDynamicColors.g1((DynamicScheme) obj);
      case 17:
        return MaterialDynamicColors.C1((DynamicScheme) obj);
      case 18:
        return MaterialDynamicColors.o1((DynamicScheme) obj);
      case 19:
        return MaterialDynamicColors.B0((DynamicScheme) obj);
      case 20:
        return MaterialDynamicColors.T0((DynamicScheme) obj);
      case 21:
        return MaterialDynamicColors.G0((DynamicScheme) obj);
      case 22:
        return MaterialDynamicColors.a1((DynamicScheme) obj);
      case 23:
        return MaterialDynamicColors.m1((DynamicScheme) obj);
      case 24:
        return MaterialDynamicColors.j((DynamicScheme) obj);
      case 25:
        return MaterialDynamicColors.Z0((DynamicScheme) obj);
      case 26:
        return MaterialDynamicColors.O((DynamicScheme) obj);
      case 27:
        return MaterialDynamicColors.r0((DynamicScheme) obj);
      case 28:
        return MaterialDynamicColors.A((DynamicScheme) obj);
      // Selector 29, 40 or -1 all reach this branch.
      default:
        return MaterialDynamicColors.ZenleTo((DynamicScheme) obj);
    }
  }
}
