/*
 * Immutable pair of a class and the Component bound to it.
 */
package registry;

import components.Component;

public final class ClassBinding {
  public final Class clazz;
  public final Component util;

  public ClassBinding(Class clazz, Component util) {
    this.clazz = clazz;
    this.util = util;
  }

}
