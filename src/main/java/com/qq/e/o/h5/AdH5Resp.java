/*
 * Reply to the H5 ad request: tu is the page URL that H5Manager loads and saves, and tvc is saved
 * to be sent with the next request.
 */
package com.qq.e.o.h5;

import com.qq.e.o.data.api.BaseResp;

public class AdH5Resp extends BaseResp {
    private String tu;
    private String tvc;

    public String getTu() {
        return tu;
    }

    public String getTvc() {
        return tvc;
    }

    public void setTu(String str) {
        this.tu = str;
    }

    public void setTvc(String str) {
        this.tvc = str;
    }

}
