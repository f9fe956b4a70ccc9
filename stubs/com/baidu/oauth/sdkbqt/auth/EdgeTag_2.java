// Stand-in for the Baidu OAuth SDK's JS handler entry (SDK not served): the action id a page's JS call name is registered with, and the web view it acts on.
package com.baidu.oauth.sdkbqt.auth;

public class EdgeTag_2 {
    /** The action: 0 loading text, 1 back, 2 / 3 loading shown / hidden, 4 authorised, 5 name check, 6 close, else reload. */
    public final int AtUtil;
    public final ZenleTo_2 BackWater;

    public EdgeTag_2(int id, ZenleTo_2 webView) {
        AtUtil = id;
        BackWater = webView;
    }
}
