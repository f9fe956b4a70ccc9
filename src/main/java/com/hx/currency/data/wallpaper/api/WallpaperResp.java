/*
 * Response extending BaseResp that wraps a list of Resource items in field rl; toString prints the
 * list using each Resource's own toString.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.Resource;

import java.util.List;

public class WallpaperResp extends BaseResp {

    private List<Resource> rl;

    @Override
    public String toString() {
        return "WallpaperResp{" +
                "rl=" + rl +
                '}';
    }

    public List<Resource> getRl() {
        return rl;
    }

    public void setRl(List<Resource> rl) {
        this.rl = rl;
    }
}
