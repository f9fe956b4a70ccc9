package oaid;

import android.os.Binder;

/**
 * Abstract with no onTransact override, so incoming transactions reach Binder's default handling.
 */
public abstract class PowerStub extends Binder implements PowerInterface {
    public static final int TRANSACTION_CODE = 0;
    /** The same code under the name the OAID provider reads. */
    public static final int code = TRANSACTION_CODE;
}
