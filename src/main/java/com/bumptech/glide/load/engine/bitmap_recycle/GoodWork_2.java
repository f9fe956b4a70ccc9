package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * Glide's ArrayPool under the name J.QueryRequest uses.
 */
public interface GoodWork_2 extends ArrayPool {
}
