package loader;

import android.content.res.AssetManager;

/** Loads assets of one AssetManager through the fetchers its factory makes. */
public final class AssetModelSource implements ModelSource {
    public final AssetManager assetManager;
    public final AssetFetcherSource fetcherSource;

    public AssetModelSource(AssetManager assetManager, AssetFetcherSource fetcherSource) {
        this.assetManager = assetManager;
        this.fetcherSource = fetcherSource;
    }
}
