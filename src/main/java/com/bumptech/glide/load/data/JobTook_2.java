package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;

/**
 * Fetches one asset by path. Mode 1 opens it as a stream; any other mode opens its file descriptor.
 */
public final class JobTook_2 extends AssetPathFetcher<Closeable> {
    public final int mode;

    public JobTook_2(AssetManager assetManager, String assetPath, int mode) {
        super(assetManager, assetPath);
        this.mode = mode;
    }

    @Override
    protected Closeable loadResource(AssetManager assetManager, String path) throws IOException {
        return mode == 1 ? assetManager.open(path) : assetManager.openFd(path);
    }

    @Override
    protected void close(Closeable data) throws IOException {
        data.close();
    }

    @Override
    public Class getDataClass() {
        return mode == 1 ? java.io.InputStream.class : AssetFileDescriptor.class;
    }
}
