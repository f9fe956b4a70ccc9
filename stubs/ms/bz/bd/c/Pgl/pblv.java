// Stand-in for the mobsec SDK's config base class pblv (SDK not served): its callback keeps the ids it is given.
package ms.bz.bd.c.Pgl;

import java.util.concurrent.ConcurrentHashMap;

public class pblv {
    public static class pgla {
        public final ConcurrentHashMap<String, String> ZenleTo = new ConcurrentHashMap<>();
    }
}
