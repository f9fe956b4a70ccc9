/*
 * Immutable record tying a data class and a resource class to a Factory.
 */
package registry;

import components.Factory;

public final class LoaderEntry {

  public final Class dataClass;
  public final Class resourceClass;
  public final Factory factory;

  public LoaderEntry(
      Class dataClass, Class resourceClass,
      Factory factory) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.factory = factory;
  }

}
