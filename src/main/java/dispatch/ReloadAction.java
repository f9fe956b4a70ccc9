package dispatch;

import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/** Retries a page that failed to load: the error view is hidden and the page's web view reloads. */
public final class ReloadAction {
    public final View errorView;
    public final WebViewActivity.Page webPage;

    public ReloadAction(View errorView, WebViewActivity.Page webPage) {
        this.errorView = errorView;
        this.webPage = webPage;
    }
}
