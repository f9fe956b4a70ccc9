package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Glide's LoadPath under the name registry.ComponentRegistry uses.
 */
public class n_2 extends LoadPath {
    public n_2(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
