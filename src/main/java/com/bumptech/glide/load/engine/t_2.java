package com.bumptech.glide.load.engine;

import java.nio.ByteBuffer;

/**
 * An encoder's output: the bytes of one frame and whether it is a key frame.
 */
public final class t_2 {
    public final ByteBuffer data;
    public final boolean keyFrame;

    public t_2(ByteBuffer data, boolean keyFrame) {
        this.data = data;
        this.keyFrame = keyFrame;
    }
}
