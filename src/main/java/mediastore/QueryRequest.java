/*
 * Bundles a list, a ThumbnailQuery, a Glide ArrayPool and a ContentResolver into one holder whose
 * final fields are each set once by the constructor.
 */
package mediastore;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;

public final class QueryRequest {
    public final ArrayPool pool;
    public final ArrayList list;
    public final ContentResolver resolver;
    /**
     * Holds any ThumbnailQuery implementation, such as ImageQuery or VideoQuery.
     */
    public final ThumbnailQuery query;

    /**
     * Argument order differs from field order: list, query, pool, resolver.
     */
    public QueryRequest(ArrayList arr, ThumbnailQuery query2, ArrayPool pool2, ContentResolver resolver2) {
        this.query = query2;
        this.pool = pool2;
        this.resolver = resolver2;
        this.list = arr;
    }
}
