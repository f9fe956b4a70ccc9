package gdt;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loads one kind of GDT ad for the adn layer: the callback that hears how the load went.
 */
public abstract class GdtAdLoader {
    public Function callback;

    /** A failed load reaches the callback as event 60001 with the error under 50006. */
    public static void notifyError(GdtAdLoader loader, AdError adError) {
        AdErrorInfo.notifyLoadError(loader.callback, adError);
    }
}
