/*
 * Turns a fixed integer selector into one of thirty MaterialDynamicColors calls, exposed as a
 * Function that takes a DynamicScheme. The argument is cast once before the switch, so any
 * non-DynamicScheme input fails with ClassCastException whatever the selector, while a null input
 * passes the cast and reaches the chosen method. Selectors 0 through 28 each map to one method;
 * every other value, negative or larger, goes to v.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialColorSelectorB implements Function {

  /**
   * Set once in the constructor and never changed, so each instance always dispatches to the same
   * method.
   */
  public final int selector;

  public MaterialColorSelectorB(int i) {
    this.selector = i;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.selector;
    // One cast serves all thirty cases, since every branch needs a DynamicScheme.
    DynamicScheme dynamicScheme = (DynamicScheme) obj;
    switch (i) {
      case 0:
        return MaterialDynamicColors.X(dynamicScheme);
      case 1:
        return MaterialDynamicColors.V0(dynamicScheme);
      case 2:
        return MaterialDynamicColors.j0(dynamicScheme);
      case 3:
        return MaterialDynamicColors.e1(dynamicScheme);
      case 4:
        return MaterialDynamicColors.O0(dynamicScheme);
      case 5:
        return MaterialDynamicColors.i(dynamicScheme);
      case 6:
        return MaterialDynamicColors.LookMark(dynamicScheme);
      case 7:
        return MaterialDynamicColors.z(dynamicScheme);
      case 8:
        return MaterialDynamicColors.e0(dynamicScheme);
      case 9:
        return MaterialDynamicColors.K0(dynamicScheme);
      case 10:
        return MaterialDynamicColors.b(dynamicScheme);
      case 11:
        return MaterialDynamicColors.H(dynamicScheme);
      case 12:
        return MaterialDynamicColors.P(dynamicScheme);
      case 13:
        return MaterialDynamicColors.l(dynamicScheme);
      case 14:
        return MaterialDynamicColors.V(dynamicScheme);
      case 15:
        return MaterialDynamicColors.AtUtil(dynamicScheme);
      case 16:
        return MaterialDynamicColors.W0(dynamicScheme);
      case 17:
        return MaterialDynamicColors.n0(dynamicScheme);
      case 18:
        return MaterialDynamicColors.X0(dynamicScheme);
      case 19:
        return MaterialDynamicColors.c1(dynamicScheme);
      case 20:
        return MaterialDynamicColors.EdgeTag(dynamicScheme);
      case 21:
        return MaterialDynamicColors.d0(dynamicScheme);
      case 22:
        return MaterialDynamicColors.h0(dynamicScheme);
      case 23:
        return MaterialDynamicColors.s(dynamicScheme);
      case 24:
        return MaterialDynamicColors.t(dynamicScheme);
      case 25:
        return MaterialDynamicColors.d1(dynamicScheme);
      case 26:
        return MaterialDynamicColors.x0(dynamicScheme);
      case 27:
        return MaterialDynamicColors.q0(dynamicScheme);
      case 28:
        return MaterialDynamicColors.m(dynamicScheme);
      // For example, selector 29 or -3 returns v(dynamicScheme).
      default:
        return MaterialDynamicColors.v(dynamicScheme);
    }
  }
}
