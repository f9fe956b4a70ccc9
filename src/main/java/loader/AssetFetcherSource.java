package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

/** Makes the fetcher of one asset path. */
public interface AssetFetcherSource {
    AssetPathFetcher buildFetcher(AssetManager manager, String path);
}
