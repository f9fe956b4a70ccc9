/*
 * Paint subclass whose mode, fixed at construction, decides whether text locale changes reach the
 * base Paint; the no-argument and blend-mode constructors both fix mode at 0.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class LocalePaint extends Paint {
    public final int mode;

    private final void applyLocales(LocaleList localeList) {
    }

    // Mode 0 ignores locale changes.
    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                break;
            // Any nonzero mode forwards to Paint, so the locale is applied normally.
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    public LocalePaint() {
        super();
        this.mode = 0;
    }

    public LocalePaint(int flags, int mode2) {
        super(flags);
        this.mode = mode2;
    }

    public LocalePaint(PorterDuff.Mode mode2) {
        // mode stays 0, so text locales are ignored.
        super(Paint.ANTI_ALIAS_FLAG);
        this.mode = 0;
        // Wraps the given Porter-Duff mode as the transfer mode this paint draws with.
        setXfermode(new PorterDuffXfermode(mode2));
    }
}
