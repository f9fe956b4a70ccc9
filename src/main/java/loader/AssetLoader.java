package loader;

import android.content.res.AssetManager;

/** Loads assets of one AssetManager through the fetchers its sink makes. */
public final class AssetLoader implements ModelLoaderBase {
    public final AssetManager assetManager;
    public final ResourceSink fetcherSink;

    public AssetLoader(AssetManager assetManager, ResourceSink fetcherSink) {
        this.assetManager = assetManager;
        this.fetcherSink = fetcherSink;
    }
}
