/*
 * Immutable pair of a type and the Handler stored for it.
 */
package registry;

import components.Handler;

public final class ShowHandlerEntry {
  public final Class type;
  public final Handler handler;

  public ShowHandlerEntry(Class type, Handler handler) {
    this.type = type;
    this.handler = handler;
  }
}
