/*
 * Holds 59 attributes of a terminal as flat properties, each with a getter that returns the stored
 * value and a setter that replaces it with no validation or conversion. BaseReq carries one
 * instance and embeds this class's toString text in its own. There is no declared constructor, so
 * a new instance starts empty and is filled field by field in any order. Numeric fields are
 * primitives, so an unset one reads as 0 rather than absent, while an unset string reads as null.
 */
package com.hx.currency.data;

/**
 * 终端信息
 */
public class TerminalInfo {
    /**
     * Printed last by toString; like the other undocumented string fields, it stays null until its
     * setter is called.
     */
    private String acg;
    private String acs;
    /**
     * 应用名称
     */
    private String an;
    private String ans;
    /**
     * Primitive int: 0 is both the unset value and a value a caller may set, and the two can't be
     * told apart afterwards.
     */
    private int ao;
    /**
     * API 版本
     */
    private int apiv;
    /**
     * Same as ao: a primitive int that reads 0 when never set.
     */
    private int aps;
    /**
     * 应用版本
     */
    private String apv;
    private String bid;
    /**
     * 电池电量
     */
    private int bl;
    /**
     * 品牌
     */
    private String bnd;
    /**
     * 电池状态
     */
    private int bs;
    /**
     * 渠道
     */
    private String ch;
    /**
     * 渠道类型
     */
    private int cht;
    private String cid;
    /**
     * Primitive int printed without quotes by toString, next to ao and sc; unset reads 0.
     */
    private int cl;
    /**
     * CPU
     */
    private String cpu;
    private String df;
    /**
     * 设备型号
     */
    private String dm;
    private String ds;
    /**
     * 设备 ID
     */
    private String dvid;
    private String ei;
    /**
     * hm and ht are the first two values toString prints, so they lead every printed TerminalInfo,
     * including the one nested in BaseReq's text.
     */
    private String hm;
    private String ht;
    /**
     * ICCID
     */
    private String iccid;
    /**
     * 是否模拟器
     */
    private int ie;
    /**
     * toString skips il, so it never appears in printed text; getIl is the only way to see its
     * value.
     */
    private String il;
    /**
     * 是否已 root
     */
    private int ir;
    private String isn;
    /**
     * 语言
     */
    private String lang;
    /**
     * 定位
     */
    private String ll;
    /**
     * MAC 地址
     */
    private String mac;
    /**
     * 手机国家代码
     */
    private String mcc;
    /**
     * MEID
     */
    private String meid;
    /**
     * 内存
     */
    private String mem;
    /**
     * 手机网络代码
     */
    private String mnc;
    /**
     * 网络类型
     */
    private int nt;
    /**
     * OAID
     */
    private String oaid;
    /**
     * OS 名称
     */
    private String os;
    /**
     * OS 版本号
     */
    private String ov;
    /**
     * 包名
     */
    private String pkg;
    /**
     * Like il, rl is left out of toString output and has to be read through getRl.
     */
    private String rl;
    private String rn;
    /**
     * Primitive int, unset reads 0; toString prints it without quotes between ao and ir.
     */
    private int sc;
    private String sd;
    private String si;
    private String sl;
    private String son;
    /**
     * 存储
     */
    private String stg;
    private String sv;
    private String svm;
    /**
     * 时间戳
     */
    private long ts;
    /**
     * 时区
     */
    private String tz;
    /**
     * UA
     */
    private String ua;
    private String ud;
    /**
     * UUID
     */
    private String uuid;
    /**
     * WiFi BSSID
     */
    private String wb;
    /**
     * WiFi 信号强度
     */
    private String wl;
    /**
     * WiFi SSID
     */
    private String wn;

    @Override
    public String toString(){
        // Builds the text by plain concatenation in a fixed order, starting with hm and ending
        // with acg, and covers every field except il and rl. Strings are wrapped in single quotes,
        // so null prints as 'null' and an empty string as '', while int and long values print
        // without quotes; every value prints in full with no escaping. A new field shows up here
        // only if it is added to this chain by hand.
        return "TerminalInfo{"+
                "hm='"+hm+'\''+
                ", ht='"+ht+'\''+
                ", ov='"+ov+'\''+
                ", ch='"+ch+'\''+
                ", cht="+cht+
                ", an='"+an+'\''+
                ", dvid='"+dvid+'\''+
                ", oaid='"+oaid+'\''+
                ", ua='"+ua+'\''+
                ", mac='"+mac+'\''+
                ", sl='"+sl+'\''+
                ", ud='"+ud+'\''+
                ", ei='"+ei+'\''+
                ", si='"+si+'\''+
                ", nt="+nt+
                ", pkg='"+pkg+'\''+
                ", apv='"+apv+'\''+
                ", svm='"+svm+'\''+
                ", sv='"+sv+'\''+
                ", isn='"+isn+'\''+
                ", cid='"+cid+'\''+
                ", aps="+aps+
                ", uuid='"+uuid+'\''+
                ", df='"+df+'\''+
                ", ts="+ts+
                ", sd='"+sd+'\''+
                ", ans='"+ans+'\''+
                ", acs='"+acs+'\''+
                ", son='"+son+'\''+
                ", mcc='"+mcc+'\''+
                ", mnc='"+mnc+'\''+
                ", cpu='"+cpu+'\''+
                ", bnd='"+bnd+'\''+
                ", os='"+os+'\''+
                ", apiv="+apiv+
                ", lang='"+lang+'\''+
                ", tz='"+tz+'\''+
                ", dm='"+dm+'\''+
                ", wn='"+wn+'\''+
                ", wb='"+wb+'\''+
                ", iccid='"+iccid+'\''+
                ", meid='"+meid+'\''+
                ", bl="+bl+
                ", bs="+bs+
                ", mem='"+mem+'\''+
                ", stg='"+stg+'\''+
                ", cl="+cl+
                ", ao="+ao+
                ", sc="+sc+
                ", ir="+ir+
                ", ie="+ie+
                ", ds='"+ds+'\''+
                ", bid='"+bid+'\''+
                ", ll='"+ll+'\''+
                ", wl='"+wl+'\''+
                ", rn='"+rn+'\''+
                ", acg='"+acg+'\''+
                '}';
    }

    /**
     * Getters return the field as stored, so a string getter gives null and a numeric getter gives
     * 0 when the matching setter was never called.
     */
    public String getAcg() {
        return acg;
    }

    public String getAcs() {
        return acs;
    }

    public String getAn() {
        return an;
    }

    public String getAns() {
        return ans;
    }

    public int getAo() {
        return ao;
    }

    public int getApiv() {
        return apiv;
    }

    public int getAps() {
        return aps;
    }

    public String getApv() {
        return apv;
    }

    public String getBid() {
        return bid;
    }

    /**
     * Returns whatever setBl stored; no range is enforced, so for example -1 or 250 comes back
     * unchanged.
     */
    public int getBl() {
        return bl;
    }

    public String getBnd() {
        return bnd;
    }

    public int getBs() {
        return bs;
    }

    public String getCh() {
        return ch;
    }

    public int getCht() {
        return cht;
    }

    public String getCid() {
        return cid;
    }

    public int getCl() {
        return cl;
    }

    public String getCpu() {
        return cpu;
    }

    public String getDf() {
        return df;
    }

    public String getDm() {
        return dm;
    }

    public String getDs() {
        return ds;
    }

    public String getDvid() {
        return dvid;
    }

    public String getEi() {
        return ei;
    }

    public String getHm() {
        return hm;
    }

    public String getHt() {
        return ht;
    }

    public String getIccid() {
        return iccid;
    }

    /**
     * ie and ir are ints rather than booleans; the class gives no meaning to particular numbers,
     * so any int set comes back as is, and an unset one reads 0.
     */
    public int getIe() {
        return ie;
    }

    public String getIl() {
        return il;
    }

    public int getIr() {
        return ir;
    }

    public String getIsn() {
        return isn;
    }

    public String getLang() {
        return lang;
    }

    /**
     * ll is one string; no format is parsed or checked here, so a consumer that needs its parts
     * must split it itself.
     */
    public String getLl() {
        return ll;
    }

    public String getMac() {
        return mac;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMeid() {
        return meid;
    }

    public String getMem() {
        return mem;
    }

    public String getMnc() {
        return mnc;
    }

    public int getNt() {
        return nt;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOs() {
        return os;
    }

    public String getOv() {
        return ov;
    }

    public String getPkg() {
        return pkg;
    }

    public String getRl() {
        return rl;
    }

    public String getRn() {
        return rn;
    }

    public int getSc() {
        return sc;
    }

    public String getSd() {
        return sd;
    }

    public String getSi() {
        return si;
    }

    public String getSl() {
        return sl;
    }

    public String getSon() {
        return son;
    }

    public String getStg() {
        return stg;
    }

    public String getSv() {
        return sv;
    }

    public String getSvm() {
        return svm;
    }

    /**
     * A long rather than an int, so values past 2147483647 fit; unset reads 0, and no unit is
     * applied here.
     */
    public long getTs() {
        return ts;
    }

    public String getTz() {
        return tz;
    }

    public String getUa() {
        return ua;
    }

    public String getUd() {
        return ud;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWb() {
        return wb;
    }

    public String getWl() {
        return wl;
    }

    public String getWn() {
        return wn;
    }

    /**
     * Setters overwrite unconditionally, accept null for strings and do no trimming or validation;
     * calling one twice keeps only the last value.
     */
    public void setAcg(String acg) {
        this.acg = acg;
    }

    public void setAcs(String acs) {
        this.acs = acs;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public void setAo(int ao) {
        this.ao = ao;
    }

    /**
     * apiv is an int while apv is a string; the class neither links nor compares them.
     */
    public void setApiv(int apiv) {
        this.apiv = apiv;
    }

    public void setAps(int aps) {
        this.aps = aps;
    }

    public void setApv(String apv) {
        this.apv = apv;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBl(int bl) {
        this.bl = bl;
    }

    public void setBnd(String bnd) {
        this.bnd = bnd;
    }

    /**
     * bs takes any int; the class defines no set of allowed states.
     */
    public void setBs(int bs) {
        this.bs = bs;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    /**
     * cht is an int stored as given, separate from the string ch; nothing keeps the two
     * consistent.
     */
    public void setCht(int cht) {
        this.cht = cht;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCl(int cl) {
        this.cl = cl;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setDvid(String dvid) {
        this.dvid = dvid;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    /**
     * Stored verbatim, with no length or digit check.
     */
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setIe(int ie) {
        this.ie = ie;
    }

    public void setIl(String il) {
        this.il = il;
    }

    public void setIr(int ir) {
        this.ir = ir;
    }

    public void setIsn(String isn) {
        this.isn = isn;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLl(String ll) {
        this.ll = ll;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * mcc and mnc are strings, so leading zeros survive: "01" stays "01" rather than becoming 1.
     */
    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public void setMem(String mem) {
        this.mem = mem;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    /**
     * nt takes any int; no mapping from number to network type exists in this class.
     */
    public void setNt(int nt) {
        this.nt = nt;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSon(String son) {
        this.son = son;
    }

    public void setStg(String stg) {
        this.stg = stg;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    /**
     * Any long is stored, including 0 or a negative; nothing here fills in the current time, so
     * the caller has to set it.
     */
    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUd(String ud) {
        this.ud = ud;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    /**
     * wl is held as a String, not a number, so any numeric use requires the reader to parse it.
     */
    public void setWl(String wl) {
        this.wl = wl;
    }

    public void setWn(String wn) {
        this.wn = wn;
    }
}
