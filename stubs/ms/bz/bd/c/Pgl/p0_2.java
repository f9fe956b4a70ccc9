// Stand-in for the mobsec SDK's session config p0_2 (SDK not served): the handle and key its cache callback passes on.
package ms.bz.bd.c.Pgl;

public class p0_2 {
    public long AtUtil = -1L;
    public byte[] BackWater;
}
