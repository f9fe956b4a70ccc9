// Stand-in for the location SDK's Wi-Fi security entry (G0.SecurityEntry): one security kind a network offers.
package G0;

public final class SecurityEntry {
    public final int kind;

    public SecurityEntry(int kind) {
        this.kind = kind;
    }
}
