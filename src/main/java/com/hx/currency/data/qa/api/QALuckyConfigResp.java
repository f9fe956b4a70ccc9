/*
 * Lucky-wheel configuration response that adds a rule text, a prize type and a list of QAPrize
 * entries to BaseResp.
 */
package com.hx.currency.data.qa.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.qa.model.QAPrize;

import java.util.List;

public class QALuckyConfigResp extends BaseResp {

    /**
     * 中奖规则
     */
    private String pr;

    /**
     * 中奖类型
     */
    private int pt;

    /**
     * Undocumented list, shared by reference through getPl and setPl.
     */
    private List<QAPrize> pl;

    @Override
    public String toString() {
        // pr is single-quoted, so a null rule prints as pr='null', and pl prints through the
        // list's own toString.
        return "QALuckyConfigResp{" +
                "pr='" + pr + '\'' +
                ", pt=" + pt +
                ", pl=" + pl +
                '}';
    }

    public List<QAPrize> getPl() {
        return pl;
    }

    public String getPr() {
        return pr;
    }

    public int getPt() {
        return pt;
    }

    public void setPl(List<QAPrize> pl) {
        this.pl = pl;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

}
