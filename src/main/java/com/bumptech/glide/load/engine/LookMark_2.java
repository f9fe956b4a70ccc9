package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

/**
 * Glide's DecodePath under the name registry.ComponentRegistry uses.
 */
public class LookMark_2 extends DecodePath {
    public LookMark_2(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
