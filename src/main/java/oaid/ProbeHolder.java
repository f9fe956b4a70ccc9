/*
 * Holds the processor count, read once at class load, and a shared type 0 Probe that builds thread
 * pools.
 */
package oaid;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProbeHolder {
  public final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  public static final Probe POOL_FACTORY;

  static {
    new AtomicBoolean(false);
    POOL_FACTORY = new Probe(0);
  }
}
