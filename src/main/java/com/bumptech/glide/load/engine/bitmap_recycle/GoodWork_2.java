package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * Glide's ArrayPool under the name J.QueryRequest uses.
 */
public interface GoodWork_2 extends ArrayPool {
    /** ArrayPool.get under the name the stream encoder uses: an array of at least size. */
    default <T> T CameraMask(int size, Class<T> arrayClass) {
        return get(size, arrayClass);
    }

    /** ArrayPool.put under the name the stream encoder uses: the array goes back to the pool. */
    default void TelsaVel(byte[] array) {
        put(array);
    }
}
