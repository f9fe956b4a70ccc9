/*
 * Binds a MaterialDynamicColors instance and a selector into a Function over DynamicScheme.
 * Selectors 0 to 24 pass both the held instance and the scheme to one of twenty-five static
 * MaterialDynamicColors methods, while any other selector calls highestSurface on the held
 * instance instead. The field is final, so every call sees the same instance whichever target
 * runs.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialColorSurfaceDispatch implements Function {

  public final int selector;
  /**
   * Passed as the first argument to each static target and used as the receiver in the default
   * branch; if it is null, the default branch throws NullPointerException, while the static
   * targets receive null as their argument.
   */
  public final MaterialDynamicColors colors;

  /**
   * The instance comes first and the selector second, so new MaterialColorSurfaceDispatch(c,
   * 25).apply(s) calls c.highestSurface(s).
   */
  public MaterialColorSurfaceDispatch(MaterialDynamicColors materialDynamicColors, int i) {
    this.selector = i;
    this.colors = materialDynamicColors;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.selector) {
      case 0:
        return MaterialDynamicColors.k(this.colors, (DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.t0(this.colors, (DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.B1(this.colors, (DynamicScheme) obj);
      case 3:
        return MaterialDynamicColors.x1(this.colors, (DynamicScheme) obj);
      case 4:
        return MaterialDynamicColors.j1(this.colors, (DynamicScheme) obj);
      case 5:
        return MaterialDynamicColors.DeltaMask(this.colors, (DynamicScheme) obj);
      case 6:
        return MaterialDynamicColors.HighNet(this.colors, (DynamicScheme) obj);
      case 7:
        return MaterialDynamicColors.F(this.colors, (DynamicScheme) obj);
      case 8:
        return MaterialDynamicColors.x(this.colors, (DynamicScheme) obj);
      case 9:
        return MaterialDynamicColors.d(this.colors, (DynamicScheme) obj);
      case 10:
        return MaterialDynamicColors.Z(this.colors, (DynamicScheme) obj);
      case 11:
        return MaterialDynamicColors.p0(this.colors, (DynamicScheme) obj);
      case 12:
        return MaterialDynamicColors.M(this.colors, (DynamicScheme) obj);
      case 13:
        return MaterialDynamicColors.Y0(this.colors, (DynamicScheme) obj);
      case 14:
        return MaterialDynamicColors.z0(this.colors, (DynamicScheme) obj);
      case 15:
        return MaterialDynamicColors.s1(this.colors, (DynamicScheme) obj);
      case 16:
        return MaterialDynamicColors.KtlUtils(this.colors, (DynamicScheme) obj);
      case 17:
        return MaterialDynamicColors.k1(this.colors, (DynamicScheme) obj);
      case 18:
        return MaterialDynamicColors.v1(this.colors, (DynamicScheme) obj);
      case 19:
        return MaterialDynamicColors.I0(this.colors, (DynamicScheme) obj);
      case 20:
        return MaterialDynamicColors.S(this.colors, (DynamicScheme) obj);
      case 21:
        return MaterialDynamicColors.J0(this.colors, (DynamicScheme) obj);
      case 22:
        return MaterialDynamicColors.JobTook(this.colors, (DynamicScheme) obj);
      case 23:
        return MaterialDynamicColors.o(this.colors, (DynamicScheme) obj);
      case 24:
        return MaterialDynamicColors.l1(this.colors, (DynamicScheme) obj);
      // Any selector outside 0 to 24 lands here, making highestSurface the fallback for 25, 100 or
      // -1 alike.
      default:
        return this.colors.highestSurface((DynamicScheme) obj);
    }
  }
}
