package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

/** Makes the fetcher of one asset path. */
public interface ResourceSink {
    AssetPathFetcher buildAssetFetcher(AssetManager manager, String path);
}
