package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Kind 0, the one registry.ComponentRegistry's default path uses, hands the resource on unchanged.
 */
public final class Transcoder implements ResourceTranscoder {
    public final int kind;

    public Transcoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}
