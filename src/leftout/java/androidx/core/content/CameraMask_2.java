/*
 * A predicate whose only state is a selector, which picks one of twelve static checks. Most of
 * these are IntentSanitizer.Builder helpers that test a component name, string, Uri, ClipData or
 * plain object. The argument is cast to whatever type the chosen check takes, so passing the wrong
 * type fails with a cast error.
 */
package androidx.core.content;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class CameraMask_2 implements Predicate {
    public final int AtUtil;

    public CameraMask_2(int i) {
        this.AtUtil = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.AtUtil) {
            case 0:
                return IntentSanitizer.Builder.JobTook((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.ZenleTo(obj);
            case 2:
                return IntentSanitizer.Builder.b((String) obj);
            case 3:
                return IntentSanitizer.Builder.LookMark((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.BackWater((String) obj);
            case 5:
                return IntentSanitizer.Builder.KtlUtils((String) obj);
            case 6:
                return IntentSanitizer.Builder.FatPoi((String) obj);
            case 7:
                return IntentSanitizer.Builder.AtUtil((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.MoonWater((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.c((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.a(obj);
            // Selectors above 10, and negative ones, fall through to Predicate.DeltaMask.
            default:
                return Predicate.DeltaMask(obj);
        }
    }
}
