package report;

/**
 * The latest ad state the splash relay records: the SDK type of the last shown or clicked ad, the
 * clicks counted and the eCPM of the last shown ad.
 */
public final class LoadUtil {
    public static int sdkType;
    public static int clickCount;
    public static double lastEcpm;
    public static boolean ecpmShown;

    private LoadUtil() {
    }

    public static void recordClick() {
        clickCount++;
    }

    public static void recordEcpm(double ecpm, boolean shown) {
        lastEcpm = ecpm;
        ecpmShown = shown;
    }
}
