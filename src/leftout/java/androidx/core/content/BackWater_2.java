/*
 * A predicate that, depending on the stored selector, either matches a ComponentName by equality
 * or hands a Uri to a UriMatcher through UriMatcherCompat.
 */
package androidx.core.content;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class BackWater_2 implements Predicate {
    public final int AtUtil;
    public final Object BackWater;

    public BackWater_2(int i, Object obj) {
        this.AtUtil = i;
        this.BackWater = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.AtUtil) {
            case 0:
                return ((ComponentName) this.BackWater).equals((ComponentName) obj);
            // Any nonzero selector takes this branch, so the stored object must be a UriMatcher.
            default:
                return UriMatcherCompat.AtUtil((UriMatcher) this.BackWater, (Uri) obj);
        }
    }
}
