// Stand-in for the outside ad networks' servers behind the GDT, CSJ/GroMore, Kuaishou and ToBid SDK
// stand-ins: what a network answers for one placement id. Every placement has no fill unless a run
// says otherwise (setAnswer). The SDK stand-ins ask here and answer their listeners on the main
// looper, as the SDKs do after their network request.
package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdNetworks {
    /** The network has no ad for the placement. */
    public static final int NO_FILL = 0;
    /** The network returns an ad. */
    public static final int FILL = 1;
    /** The network never answers (a hung request). */
    public static final int SILENT = 2;

    /** Error code and message the stand-ins report for no fill. */
    public static final int NO_FILL_CODE = 5004;
    public static final String NO_FILL_MSG = "no ad fill";

    private static final Map<String, Integer> answers = new ConcurrentHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private AdNetworks() {}

    public static void setAnswer(String placementId, int answer) {
        answers.put(placementId, answer);
    }

    public static void reset() {
        answers.clear();
    }

    public static int answerFor(String placementId) {
        Integer answer = placementId == null ? null : answers.get(placementId);
        return answer == null ? NO_FILL : answer;
    }

    /** Runs onFill or onNoFill on the main looper as the network's answer for placementId. */
    public static void request(String placementId, Runnable onFill, Runnable onNoFill) {
        int answer = answerFor(placementId);
        if (answer == FILL) {
            main.post(onFill);
        } else if (answer == NO_FILL) {
            main.post(onNoFill);
        }
    }

    public static void post(Runnable r) {
        main.post(r);
    }

    /**
     * Shows a filled full-screen ad as a plain dialog with text; a tap on it runs onClick, and its
     * dismissal runs onClose.
     */
    public static Dialog showDialog(Activity activity, String text, final Runnable onClick, final Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        TextView ad = new TextView(activity);
        ad.setText(text);
        ad.setOnClickListener(v -> onClick.run());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
