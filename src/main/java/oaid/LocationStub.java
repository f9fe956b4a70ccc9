/*
 * Abstract Binder base for LocationInterface that declares transaction code zero.
 */
package oaid;

import android.os.Binder;

public abstract class LocationStub extends Binder implements LocationInterface {
    public static final int TRANSACTION_CODE = 0;
}
