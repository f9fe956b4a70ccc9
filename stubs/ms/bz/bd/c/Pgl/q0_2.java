// Stand-in for the mobsec SDK's cache class q0_2 (SDK not served): the callback that receives cached text.
package ms.bz.bd.c.Pgl;

public class q0_2 {
    public interface pgla {
        void AtUtil(String data);
    }
}
