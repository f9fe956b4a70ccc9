/*
 * Holds a raw ArrayMap cache and an AtomicReference slot, plus a shared placeholder Glide LoadPath
 * with a single DecodePath that has no decoders and a Transcoder built with 0.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import transcode.Transcoder;

public final class ComponentRegistry {
  // Shared default built only from Object classes.
  public static final LoadPath DEFAULT =    new LoadPath(        Object.class,        Object.class,        Object.class,        Collections.singletonList(            new DecodePath(                Object.class,                Object.class,                Object.class,                Collections.emptyList(),                new Transcoder(0),                null)),        null);

  /**
   * Raw type, so keys and values are untyped and readers must cast.
   */
  public final ArrayMap cache = new ArrayMap<>();
  /**
   * Allows a value to be set or swapped across threads without locking.
   */
  public final AtomicReference pending = new AtomicReference<>();

}
