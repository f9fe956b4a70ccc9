/*
 * Concrete Element that every payload kind here extends through its byte-array constructor.
 */
package mkv;

public class Payload extends Element {

    public Payload(byte[] data) {
    }

}
