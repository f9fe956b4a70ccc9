/*
 * Adapts a HighSpeedResolver to function.Supplier, so each invoke runs one of three static lookups
 * on the resolver. Nothing is cached, so every call repeats the lookup.
 */
package androidx.camera.camera2.internal;

// Supplies one of several resolver values, chosen by kind.
public final class B_2 implements function.Supplier {
    public final int kind;
    public final HighSpeedResolver resolver;

    public B_2(HighSpeedResolver highSpeedResolver, int kind) {
        this.kind = kind;
        this.resolver = highSpeedResolver;
    }

    @Override // function.Supplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HighSpeedResolver.AtUtil(this.resolver);
            case 1:
                return HighSpeedResolver.CameraMask(this.resolver);
            // Kinds other than 0 and 1, negative values included, all reach BackWater.
            default:
                return HighSpeedResolver.BackWater(this.resolver);
        }
    }
}
