/*
 * Click listener that forwards every click to the activity's DeltaMask.ZenleTo call and does not
 * look at which view was clicked.
 */
package webview;

import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class ActivityClickListener implements android.view.View.OnClickListener {
    public final WebViewActivity activity;

    public ActivityClickListener(final WebViewActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void onClick(final View v) {
        activity.DeltaMask.ZenleTo();
    }
}
