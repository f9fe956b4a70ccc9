/*
 * Bridges the platform OnBackInvokedCallback to AppCompatDelegateImpl, so each back invocation
 * calls the delegate's onBackPressed.
 */
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class BackWater_2 implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl delegate;

    public BackWater_2(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    public final void onBackInvoked() {
        this.delegate.onBackPressed();
    }
}
