package com.bumptech.glide.load.engine;

import java.nio.ByteBuffer;

/**
 * An encoder's output: the bytes of one frame and whether it is a key frame; the OAID sources use
 * the same class for the device id they read.
 */
public final class t_2 {
    public final ByteBuffer data;
    public final boolean keyFrame;

    /** The OAID sources' answer: the device id (no frame bytes). */
    public String BackWater;

    public t_2() {
        this(null, false);
    }

    public t_2(ByteBuffer data, boolean keyFrame) {
        this.data = data;
        this.keyFrame = keyFrame;
    }
}
