package delegate;

import loader.ModelLoaderBase;

/** A model source that hands its loads to another relay (a type-24 one, holding the model cache). */
public final class DelegatingLoader implements ModelLoaderBase {
    public final relay.CallbackRelay delegate;

    public DelegatingLoader(relay.CallbackRelay delegate) {
        this.delegate = delegate;
    }
}
