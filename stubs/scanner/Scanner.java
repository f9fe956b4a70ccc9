// Stand-in for the location SDK's scanner base (scanner.Scanner): a timed task the service starts, stops and finally releases.
package scanner;

import control.TimedTask;
import model.SdkConfig;

public abstract class Scanner extends TimedTask {
    /** The SDK settings the service shares with the scanner. */
    public SdkConfig config;

    /** Stops the scanner and gives back its receivers and listeners. */
    public abstract void release();
}
