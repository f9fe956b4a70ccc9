package reporting;

import android.util.Log;

import carrier.ResultCode;

/**
 * Reports the carrier lookup's outcome; the last code reported is kept.
 */
public class Reporter {
    public static volatile ResultCode last;

    public static void report(ResultCode result) {
        last = result;
        Log.i("Reporter", "carrier result " + result.code);
    }
}
