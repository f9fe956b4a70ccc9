/*
 * Records one viewing event as a plain bean: the event type code in act, a numeric event value in
 * acv, and the drama, episode and slot identifiers it concerns. An unset number reads as 0 and an
 * unset title as null.
 */
package com.hx.currency.data.drama.model;

public class DramaLogInfo {
    /**
     *act : 事件类型
     * 0其它 1看剧页加载 2首页数据 3进入剧集详情页 4点击剧集 5播放 6退出播放 7搜索事件
     * 10再次播放 11点击下一集 12显示退出弹窗 13退出弹窗点击关闭 14退出弹窗点击好剧推荐
     *
     */
    private int act;
    /**
     * acv : 事件值:act=5时，值为播放时间
     */
    private double acv;
    /**
     * dpid : 推荐位ID 没有为-1
     */
    private int dpid;
    /**
     * did : 剧ID
     */
    private int did;
    /**
     * dn : 剧名
     */
    private String dn;
    /**
     * dix : 剧集编号
     */
    private int dix;
    /**
     * dit : 剧集id
     */
    private int dit;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    /**
     * acv is a double, so a playback time can carry a fraction; for event types other than 5 it
     * stays 0 unless it is set.
     */
    public double getAcv() {
        return acv;
    }

    public void setAcv(double acv) {
        this.acv = acv;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getDit() {
        return dit;
    }

    public void setDit(int dit) {
        this.dit = dit;
    }

    public int getDix() {
        return dix;
    }

    public void setDix(int dix) {
        this.dix = dix;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public int getDpid() {
        return dpid;
    }

    /**
     * dpid defaults to 0, not -1, so a caller with no slot must pass -1 explicitly to match the
     * documented "none" value.
     */
    public void setDpid(int dpid) {
        this.dpid = dpid;
    }

    @Override
    public String toString() {
        return "DramaInfo{" +
                "act=" + act +
                ", acv=" + acv +
                ", dpid=" + dpid +
                ", did=" + did +
                ", dn='" + dn + '\'' +
                ", dix=" + dix +
                ", dit=" + dit +
                '}';
    }
}
