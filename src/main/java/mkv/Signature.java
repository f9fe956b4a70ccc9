/*
 * Abstract element holding a shared four-byte SIGNATURE constant, filled once in a static
 * initializer when the class loads.
 */
package mkv;

public abstract class Signature extends Element {
    public static final byte[] SIGNATURE;

    static {
        byte[] bArr = new byte[4];
        bArr[0] = (byte) 31;
        bArr[1] = (byte) 67;
        bArr[2] = (byte) -74;
        bArr[3] = (byte) 117;
        SIGNATURE = bArr;
    }
}
