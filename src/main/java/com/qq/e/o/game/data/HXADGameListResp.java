/*
 * Response object extending BaseResp that carries two lists, Hxms entries and Glas entries, stored
 * as given by the setters and returned unchanged by the getters; either list stays null until its
 * setter is called.
 */
package com.qq.e.o.game.data;

import com.qq.e.o.data.api.BaseResp;

import java.util.List;

public class HXADGameListResp extends BaseResp {
    private List<Hxms> hxms;
    private List<Glas> glas;

    public List<Glas> getGlas() {
        return glas;
    }

    public List<Hxms> getHxms() {
        return hxms;
    }

    public void setGlas(List<Glas> glas) {
        this.glas = glas;
    }

    public void setHxms(List<Hxms> hxms) {
        this.hxms = hxms;
    }

    @Override
    public String toString() {
        return "GameListResp{" + "hxms=" +
                hxms + "glas=" +
                glas +
                '}';
    }
}
