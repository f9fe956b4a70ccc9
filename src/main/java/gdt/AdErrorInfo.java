package gdt;

import com.qq.e.comm.util.AdError;

/**
 * A GDT error as the loaders pass it to the mediation callback under key 50006: the SDK's code and
 * message, copied when the error arrives.
 */
public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError adError) {
        this.code = adError.getErrorCode();
        this.message = adError.getErrorMsg();
    }

    /** A failed load reaches callback as event 60001 with the error under 50006; nothing without a callback. */
    public static void notifyLoadError(java.util.function.Function callback, AdError adError) {
        if (callback != null) {
            android.util.SparseArray sparseArray = new android.util.SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorInfo(adError));
            callback.apply(sparseArray);
        }
    }
}
