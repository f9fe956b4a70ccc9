package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.EdgeTag_2;

/** Makes the fetcher of one asset path. */
public interface ResourceSink {
    EdgeTag_2 buildAssetFetcher(AssetManager manager, String path);
}
