/*
 * Wraps one delegate so that it can serve as either a CallbackToFutureAdapter.Resolver or a
 * VendorExtenderFactory. Each interface method casts the same field to a different type, so an
 * instance works only through the interface that matches the delegate it was built with.
 */
package androidx.camera.extensions;

import androidx.camera.extensions.internal.VendorExtender;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AtUtil_2 implements VendorExtenderFactory, CallbackToFutureAdapter.Resolver {
    public final Object AtUtil;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Casts the delegate to ExtensionsManager. If it was built with an ExtensionsInfo, this
        // throws ClassCastException.
        return ExtensionsManager.BackWater((ExtensionsManager) this.AtUtil, completer);
    }

    @Override // androidx.camera.extensions.VendorExtenderFactory
    public VendorExtender createVendorExtender(int mode, boolean flag) {
        // Casts the delegate to ExtensionsInfo and returns whatever extender it gives for this
        // mode and flag.
        return ((ExtensionsInfo) this.AtUtil).getVendorExtender(mode, flag);
    }

    public AtUtil_2(Object delegate) {
        this.AtUtil = delegate;
    }
}
