/*
 * A predicate over one stored string. An integer picks how test uses it: either it compares a
 * candidate string for equality, or it passes the string together with a Uri or ComponentName to a
 * static IntentSanitizer.Builder check.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class AtUtil_2 implements Predicate {
    public final int AtUtil;
    public final String BackWater;

    public AtUtil_2(String str, int i) {
        this.AtUtil = i;
        this.BackWater = str;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.AtUtil) {
            case 0:
                return IntentSanitizer.Builder.TelsaVel(this.BackWater, (Uri) obj);
            case 1:
                // This is String.equals, so the match is case-sensitive and a null candidate gives
                // false, not an exception.
                return this.BackWater.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.CameraMask(this.BackWater, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.NetCall(this.BackWater, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.DeltaMask(this.BackWater, (Uri) obj);
            // Selector 5 and every other unlisted value reach this check.
            default:
                return IntentSanitizer.Builder.HighNet(this.BackWater, (Uri) obj);
        }
    }
}
