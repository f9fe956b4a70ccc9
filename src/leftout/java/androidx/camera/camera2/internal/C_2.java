/*
 * A stateless Supplier whose invoke returns what the Companion's AtUtil yields.
 */
package androidx.camera.camera2.internal;

public final class C_2 implements function.Supplier {
    @Override // function.Supplier
    public final Object invoke() {
        return ((HighSpeedResolver.Companion) null).AtUtil();
    }
}
