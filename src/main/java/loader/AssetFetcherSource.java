package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.EdgeTag_2;

/** Makes the fetcher of one asset path. */
public interface AssetFetcherSource {
    EdgeTag_2 buildFetcher(AssetManager manager, String path);
}
