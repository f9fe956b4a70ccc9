/*
 * Click listener whose onClick does nothing, so every click is ignored.
 */
package listeners;

import android.view.View;

public final class NoOpClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
