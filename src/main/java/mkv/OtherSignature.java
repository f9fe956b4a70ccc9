/*
 * Signature subtype with its own four-byte SIGNATURE constant, which hides the one declared in
 * Signature.
 */
package mkv;

public abstract class OtherSignature extends Signature {

    public static final byte[] SIGNATURE = {24, 83, -128, 103};

}
