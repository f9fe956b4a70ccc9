package loader;

import com.bumptech.glide.load.model.ModelCache;

/**
 * Glide's ModelCache, keeping at most size models.
 */
public final class BoundedCache extends ModelCache {
    public BoundedCache(long size) {
        super(size);
    }
}
