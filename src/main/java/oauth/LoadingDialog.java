package oauth;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * The sign-in web view's loading dialog: one line of text the page may change.
 */
public final class LoadingDialog extends Dialog {
    public final Binding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = new Binding(new TextView(context));
        setContentView(binding.messageView);
    }

    /** The dialog's views. */
    public static final class Binding {
        public final TextView messageView;

        Binding(TextView messageView) {
            this.messageView = messageView;
        }
    }
}
