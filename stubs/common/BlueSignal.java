// Stand-in for the location SDK's Bluetooth signal entry (common.BlueSignal): a beacon keeps a list of them.
package common;

import java.io.Serializable;

public class BlueSignal implements Serializable {
}
