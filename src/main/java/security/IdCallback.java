package security;

import ms.bz.bd.c.Pgl.pblv;

public final class IdCallback extends pblv.pgla {
    public final void BackWater(String id) {
        // Every id passed in is stored in ZenleTo with the value "1".
        ZenleTo.put(id, "1");
    }
}
