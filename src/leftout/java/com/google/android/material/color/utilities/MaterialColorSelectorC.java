/*
 * Puts thirty MaterialDynamicColors methods behind one Function type, choosing among them with the
 * selector given to the constructor. apply casts its argument to DynamicScheme up front and then
 * switches: selectors 0 to 28 each name a method, and any other int falls to R0. Because only the
 * selector differs between instances, two instances built with the same number behave identically.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialColorSelectorC implements Function {

  /**
   * Read only inside apply; values outside 0 to 28 are not rejected but routed to the default
   * branch.
   */
  public final int selector;

  public MaterialColorSelectorC(int i) {
    this.selector = i;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.selector;
    // A non-DynamicScheme argument throws ClassCastException here, before any branch is chosen.
    DynamicScheme dynamicScheme = (DynamicScheme) obj;
    switch (i) {
      case 0:
        return MaterialDynamicColors.w0(dynamicScheme);
      case 1:
        return MaterialDynamicColors.u(dynamicScheme);
      case 2:
        return MaterialDynamicColors.BackWater(dynamicScheme);
      case 3:
        return MaterialDynamicColors.g0(dynamicScheme);
      case 4:
        return MaterialDynamicColors.g(dynamicScheme);
      case 5:
        return MaterialDynamicColors.L(dynamicScheme);
      case 6:
        return MaterialDynamicColors.P0(dynamicScheme);
      case 7:
        return MaterialDynamicColors.E1(dynamicScheme);
      case 8:
        return MaterialDynamicColors.y0(dynamicScheme);
      case 9:
        return MaterialDynamicColors.L0(dynamicScheme);
      case 10:
        return MaterialDynamicColors.i1(dynamicScheme);
      case 11:
        return MaterialDynamicColors.l0(dynamicScheme);
      case 12:
        return MaterialDynamicColors.p(dynamicScheme);
      case 13:
        return MaterialDynamicColors.K(dynamicScheme);
      case 14:
        return MaterialDynamicColors.t1(dynamicScheme);
      case 15:
        return MaterialDynamicColors.F1(dynamicScheme);
      case 16:
        return MaterialDynamicColors.D0(dynamicScheme);
      case 17:
        return MaterialDynamicColors.y1(dynamicScheme);
      case 18:
        return MaterialDynamicColors.f(dynamicScheme);
      case 19:
        return MaterialDynamicColors.u0(dynamicScheme);
      case 20:
        return MaterialDynamicColors.G1(dynamicScheme);
      case 21:
        return MaterialDynamicColors.H1(dynamicScheme);
      case 22:
        return MaterialDynamicColors.F0(dynamicScheme);
      case 23:
        return MaterialDynamicColors.a0(dynamicScheme);
      case 24:
        return MaterialDynamicColors.y(dynamicScheme);
      case 25:
        return MaterialDynamicColors.M0(dynamicScheme);
      case 26:
        return MaterialDynamicColors.S0(dynamicScheme);
      case 27:
        return MaterialDynamicColors.r(dynamicScheme);
      case 28:
        return MaterialDynamicColors.h(dynamicScheme);
      // Reached by 29 and above and by negatives; new MaterialColorSelectorC(99).apply(s) returns
      // R0(s).
      default:
        return MaterialDynamicColors.R0(dynamicScheme);
    }
  }
}
