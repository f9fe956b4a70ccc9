/*
 * Holds one valuation record of 45 fields: 44 strings and a single int, cid. Every field has one
 * getter and one setter that pass the value straight through, with no parsing, range check or null
 * check. Many names form parallel groups sharing the prefixes g, w and d with endings such as pie,
 * mp, rp, mrp and op, and toString keeps those groups together, unlike the alphabetical
 * declaration order.
 */
package com.hx.currency.data.car.model;

public class CarValuation {
    /**
     * Fields are declared in alphabetical order; a new field also needs its own accessor pair and
     * a toString entry, because toString lists each field by hand and a missed one simply drops
     * out of the printed form.
     */
    private String bn;
    private String caid;
    private String cc;
    private String ccn;
    /**
     * cid is the only primitive field, so it alone defaults to 0 instead of null and prints
     * without quotes.
     */
    private int cid;
    private String city;
    private String cs;
    private String dm;
    /**
     * Because these values are strings, any numeric content is kept as text and no conversion
     * error can arise here; a caller that needs a number must parse it and handle a null or
     * malformed value itself.
     */
    private String dmp;
    private String dmrp;
    private String dop;
    /**
     * dpie, dmp, drp, dmrp and dop mirror the g and w groups by name; toString prints the g five
     * first, then st, cid and gpe, then the w group, then this d group.
     */
    private String dpie;
    private String drp;
    private String ec;
    private String em;
    private String flt;
    private String fn;
    private String gb;
    /**
     * gb, gbhr, gs and gshr follow the same pattern as the wb and gdb sets; in toString each set
     * appears in the order b, s, bhr, shr.
     */
    private String gbhr;
    private String gdb;
    private String gdbhr;
    private String gds;
    private String gdshr;
    private String gmp;
    private String gmrp;
    private String gop;
    private String gpe;
    private String gpie;
    private String grp;
    private String gs;
    private String gshr;
    private String la;
    private String on;
    private String pocs;
    private String sd;
    private String st;
    private String wb;
    private String wbhr;
    private String wmp;
    private String wmrp;
    private String wop;
    private String wpie;
    private String wrp;
    private String ws;
    private String wshr;

    /**
     * Builds one long string from 45 fields; each string field is wrapped in single quotes, so a
     * null shows as 'null', while cid is printed bare. For a fresh object the text starts
     * CarValuation{bn='null', fn='null', flt='null', and later contains cid=0.
     */
    @Override
    public String toString() {
        return "CarValuation{" +
                "bn='" + bn + '\'' +
                ", fn='" + fn + '\'' +
                ", flt='" + flt + '\'' +
                ", sd='" + sd + '\'' +
                ", la='" + la + '\'' +
                ", cs='" + cs + '\'' +
                ", dm='" + dm + '\'' +
                ", gpie='" + gpie + '\'' +
                ", gmp='" + gmp + '\'' +
                ", grp='" + grp + '\'' +
                ", gmrp='" + gmrp + '\'' +
                ", gop='" + gop + '\'' +
                ", st='" + st + '\'' +
                ", cid=" + cid +
                ", gpe='" + gpe + '\'' +
                ", wpie='" + wpie + '\'' +
                ", wmp='" + wmp + '\'' +
                ", wrp='" + wrp + '\'' +
                ", wmrp='" + wmrp + '\'' +
                ", wop='" + wop + '\'' +
                ", dpie='" + dpie + '\'' +
                ", dmp='" + dmp + '\'' +
                ", drp='" + drp + '\'' +
                ", dmrp='" + dmrp + '\'' +
                ", dop='" + dop + '\'' +
                ", city='" + city + '\'' +
                ", pocs='" + pocs + '\'' +
                ", caid='" + caid + '\'' +
                ", cc='" + cc + '\'' +
                ", ccn='" + ccn + '\'' +
                ", gb='" + gb + '\'' +
                ", gs='" + gs + '\'' +
                ", gbhr='" + gbhr + '\'' +
                ", gshr='" + gshr + '\'' +
                ", wb='" + wb + '\'' +
                ", ws='" + ws + '\'' +
                ", wbhr='" + wbhr + '\'' +
                ", wshr='" + wshr + '\'' +
                ", gdb='" + gdb + '\'' +
                ", gds='" + gds + '\'' +
                ", gdbhr='" + gdbhr + '\'' +
                ", gdshr='" + gdshr + '\'' +
                ", on='" + on + '\'' +
                ", ec='" + ec + '\'' +
                ", em='" + em + '\'' +
                '}';
    }

    public String getBn() {
        return bn;
    }

    public String getCaid() {
        return caid;
    }

    public String getCc() {
        return cc;
    }

    public String getCcn() {
        return ccn;
    }

    /**
     * getCid is the only getter returning a primitive, so it cannot signal an absent value.
     */
    public int getCid() {
        return cid;
    }

    public String getCity() {
        return city;
    }

    public String getCs() {
        return cs;
    }

    public String getDm() {
        return dm;
    }

    public String getDmp() {
        return dmp;
    }

    public String getDmrp() {
        return dmrp;
    }

    public String getDop() {
        return dop;
    }

    public String getDpie() {
        return dpie;
    }

    public String getDrp() {
        return drp;
    }

    public String getEc() {
        return ec;
    }

    public String getEm() {
        return em;
    }

    public String getFlt() {
        return flt;
    }

    public String getFn() {
        return fn;
    }

    public String getGb() {
        return gb;
    }

    public String getGbhr() {
        return gbhr;
    }

    public String getGdb() {
        return gdb;
    }

    public String getGdbhr() {
        return gdbhr;
    }

    public String getGds() {
        return gds;
    }

    public String getGdshr() {
        return gdshr;
    }

    public String getGmp() {
        return gmp;
    }

    public String getGmrp() {
        return gmrp;
    }

    public String getGop() {
        return gop;
    }

    /**
     * gpe sits apart from the five-name g group in toString, printed after st and cid.
     */
    public String getGpe() {
        return gpe;
    }

    public String getGpie() {
        return gpie;
    }

    public String getGrp() {
        return grp;
    }

    public String getGs() {
        return gs;
    }

    public String getGshr() {
        return gshr;
    }

    public String getLa() {
        return la;
    }

    public String getOn() {
        return on;
    }

    public String getPocs() {
        return pocs;
    }

    public String getSd() {
        return sd;
    }

    public String getSt() {
        return st;
    }

    public String getWb() {
        return wb;
    }

    public String getWbhr() {
        return wbhr;
    }

    public String getWmp() {
        return wmp;
    }

    public String getWmrp() {
        return wmrp;
    }

    public String getWop() {
        return wop;
    }

    public String getWpie() {
        return wpie;
    }

    public String getWrp() {
        return wrp;
    }

    public String getWs() {
        return ws;
    }

    public String getWshr() {
        return wshr;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setCaid(String caid) {
        this.caid = caid;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setCcn(String ccn) {
        this.ccn = ccn;
    }

    /**
     * setCid accepts any int, including zero and negative values.
     */
    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public void setDmp(String dmp) {
        this.dmp = dmp;
    }

    public void setDmrp(String dmrp) {
        this.dmrp = dmrp;
    }

    public void setDop(String dop) {
        this.dop = dop;
    }

    public void setDpie(String dpie) {
        this.dpie = dpie;
    }

    public void setDrp(String drp) {
        this.drp = drp;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public void setFlt(String flt) {
        this.flt = flt;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setGb(String gb) {
        this.gb = gb;
    }

    public void setGbhr(String gbhr) {
        this.gbhr = gbhr;
    }

    public void setGdb(String gdb) {
        this.gdb = gdb;
    }

    public void setGdbhr(String gdbhr) {
        this.gdbhr = gdbhr;
    }

    public void setGds(String gds) {
        this.gds = gds;
    }

    public void setGdshr(String gdshr) {
        this.gdshr = gdshr;
    }

    public void setGmp(String gmp) {
        this.gmp = gmp;
    }

    public void setGmrp(String gmrp) {
        this.gmrp = gmrp;
    }

    public void setGop(String gop) {
        this.gop = gop;
    }

    public void setGpe(String gpe) {
        this.gpe = gpe;
    }

    public void setGpie(String gpie) {
        this.gpie = gpie;
    }

    public void setGrp(String grp) {
        this.grp = grp;
    }

    public void setGs(String gs) {
        this.gs = gs;
    }

    public void setGshr(String gshr) {
        this.gshr = gshr;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPocs(String pocs) {
        this.pocs = pocs;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public void setWbhr(String wbhr) {
        this.wbhr = wbhr;
    }

    public void setWmp(String wmp) {
        this.wmp = wmp;
    }

    public void setWmrp(String wmrp) {
        this.wmrp = wmrp;
    }

    public void setWop(String wop) {
        this.wop = wop;
    }

    public void setWpie(String wpie) {
        this.wpie = wpie;
    }

    public void setWrp(String wrp) {
        this.wrp = wrp;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    /**
     * Like every setter here, setWshr stores the reference as given; since String is immutable,
     * later reassignment of the caller's variable does not affect the stored value.
     */
    public void setWshr(String wshr) {
        this.wshr = wshr;
    }
}
