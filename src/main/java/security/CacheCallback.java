/*
 * Forwards non-empty strings to pgla.a together with values from the p0_2 config, but only when
 * its AtUtil value is not -1.
 */
package security;

import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.p0_2;
import ms.bz.bd.c.Pgl.pblz;
import ms.bz.bd.c.Pgl.q0_2;

public final class CacheCallback implements q0_2.pgla {
    public final p0_2 config;

    public CacheCallback(p0_2 config) {
        this.config = config;
    }

    public final void AtUtil(String data) {
        p0_2 current = config;
        if (current.AtUtil != -1L && !TextUtils.isEmpty(data)) {
            SparseArray array = pblz.AtUtil;
            pgla.a(33554433, 0, current.AtUtil, data, current.BackWater);
        }
    }
}
