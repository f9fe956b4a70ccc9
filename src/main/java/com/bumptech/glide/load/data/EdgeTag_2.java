package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * The app's asset-path fetcher base under the name its loaders use: Glide's AssetPathFetcher.
 */
public abstract class EdgeTag_2<T> extends AssetPathFetcher<T> {
    public EdgeTag_2(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }
}
