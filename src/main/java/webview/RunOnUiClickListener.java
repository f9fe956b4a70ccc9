/*
 * On each click, builds a UiRunnable from 0 and this listener and hands it to the activity's
 * runOnUiThread; the clicked view argument is not passed on.
 */
package webview;

import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class RunOnUiClickListener implements View.OnClickListener {
    public final WebViewActivity activity ;
    public final View view;

    public RunOnUiClickListener(final WebViewActivity activity, final View v)
    {
        this.activity = activity ;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        UiRunnable task = new UiRunnable(0, this);
        activity.runOnUiThread(task);
    }
}
