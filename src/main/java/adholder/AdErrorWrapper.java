package adholder;

import com.qq.e.comm.util.AdError;

import gdt.AdErrorInfo;

/**
 * The GDT error the relay puts under key 50006; the same copy of code and message as AdErrorInfo.
 */
public final class AdErrorWrapper extends AdErrorInfo {
    public AdErrorWrapper(AdError adError) {
        super(adError);
    }
}
