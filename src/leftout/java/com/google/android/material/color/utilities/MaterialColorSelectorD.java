/*
 * Maps an integer chosen at construction onto one of thirty MaterialDynamicColors methods, each
 * taking a DynamicScheme, and exposes the choice through java.util.function.Function so it can be
 * stored wherever a Function is expected. Each apply call casts its argument, switches on the
 * selector and returns the chosen method's result unchanged. Selectors 0 to 28 hit their own case,
 * and everything else hits b0.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialColorSelectorD implements Function {

  /**
   * Fixed for the life of the instance, since it is final and has no setter.
   */
  public final int selector;

  public MaterialColorSelectorD(int i) {
    this.selector = i;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.selector;
    // The cast is shared by all branches, so a wrong argument type fails the same way for every
    // selector.
    DynamicScheme dynamicScheme = (DynamicScheme) obj;
    switch (i) {
      case 0:
        return MaterialDynamicColors.q1(dynamicScheme);
      case 1:
        return MaterialDynamicColors.n1(dynamicScheme);
      case 2:
        return MaterialDynamicColors.s0(dynamicScheme);
      case 3:
        return MaterialDynamicColors.FatPoi(dynamicScheme);
      case 4:
        return MaterialDynamicColors.z1(dynamicScheme);
      case 5:
        return MaterialDynamicColors.m0(dynamicScheme);
      case 6:
        return MaterialDynamicColors.CameraMask(dynamicScheme);
      case 7:
        return MaterialDynamicColors.i0(dynamicScheme);
      case 8:
        return MaterialDynamicColors.D(dynamicScheme);
      case 9:
        return MaterialDynamicColors.q(dynamicScheme);
      case 10:
        return MaterialDynamicColors.E0(dynamicScheme);
      case 11:
        return MaterialDynamicColors.I(dynamicScheme);
      case 12:
        return MaterialDynamicColors.C0(dynamicScheme);
      case 13:
        return MaterialDynamicColors.TelsaVel(dynamicScheme);
      case 14:
        return MaterialDynamicColors.D1(dynamicScheme);
      case 15:
        return MaterialDynamicColors.u1(dynamicScheme);
      case 16:
        return MaterialDynamicColors.H0(dynamicScheme);
      case 17:
        return MaterialDynamicColors.h1(dynamicScheme);
      case 18:
        return MaterialDynamicColors.B(dynamicScheme);
      case 19:
        return MaterialDynamicColors.w(dynamicScheme);
      case 20:
        return MaterialDynamicColors.Y(dynamicScheme);
      case 21:
        return MaterialDynamicColors.E(dynamicScheme);
      case 22:
        return MaterialDynamicColors.G(dynamicScheme);
      case 23:
        return MaterialDynamicColors.w1(dynamicScheme);
      case 24:
        return MaterialDynamicColors.a(dynamicScheme);
      case 25:
        return MaterialDynamicColors.p1(dynamicScheme);
      case 26:
        return MaterialDynamicColors.R(dynamicScheme);
      case 27:
        return MaterialDynamicColors.n(dynamicScheme);
      case 28:
        return MaterialDynamicColors.o0(dynamicScheme);
      // Selector 30 or -1, for example, returns b0(dynamicScheme).
      default:
        return MaterialDynamicColors.b0(dynamicScheme);
    }
  }
}
