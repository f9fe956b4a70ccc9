// Stand-in for the mobsec SDK's registry pblz (SDK not served): the shared table its callbacks read.
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public final class pblz {
    public static final SparseArray AtUtil = new SparseArray();
}
