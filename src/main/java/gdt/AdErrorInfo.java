package gdt;

import com.qq.e.comm.util.AdError;

/**
 * A GDT error as the loaders pass it to the mediation callback under key 50006: the SDK's code and
 * message, copied when the error arrives.
 */
public final class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError adError) {
        this.code = adError.getErrorCode();
        this.message = adError.getErrorMsg();
    }
}
