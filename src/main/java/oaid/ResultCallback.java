package oaid;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Receiving side of ResultInterface: a delivered result reaches onResult.
 */
public abstract class ResultCallback extends Binder implements ResultInterface {

    public abstract void onResult(int code, Bundle data);

    @Override
    public void notifyResult(int i, Bundle data) {
        onResult(i, data);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
