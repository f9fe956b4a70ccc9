/*
 * Holds one record of eleven values: seven strings, three ints (peae, sate, tete) and a double,
 * pymy. Each field is read and written through a plain getter or setter with no validation, and
 * the accessors are ordered alphabetically rather than in the order toString uses. peae has the
 * same name and int type as in CarPay, and flt, la and dm match string fields in CarValuation, but
 * this code never relates these classes.
 */
package com.hx.currency.data.car.model;

public class CarPayRecord {
    private String cete;
    private String crio;
    private String dm;
    private String flt;
    private String la;
    private String lepe;
    private String orno;
    /**
     * Unset ints read as 0 and the unset double as 0.0, so a zero here cannot show whether the
     * value was ever set.
     */
    private int peae;
    private double pymy;
    private int sate;
    private int tete;

    /**
     * Starts with orno and mixes quoted strings with unquoted numbers; for orno="A1", tete=2 and
     * pymy=5 the output begins CarPayRecord{orno='A1', tete=2, pymy=5.0, sate=0, and continues
     * with the rest.
     */
    @Override
    public String toString() {
        return "CarPayRecord{" +
                "orno='" + orno + '\'' +
                ", tete=" + tete +
                ", pymy=" + pymy +
                ", sate=" + sate +
                ", cete='" + cete + '\'' +
                ", crio='" + crio + '\'' +
                ", lepe='" + lepe + '\'' +
                ", peae=" + peae +
                ", flt='" + flt + '\'' +
                ", la='" + la + '\'' +
                ", dm='" + dm + '\'' +
                '}';
    }

    public String getCete() {
        return cete;
    }

    public String getCrio() {
        return crio;
    }

    public String getDm() {
        return dm;
    }

    public String getFlt() {
        return flt;
    }

    public String getLa() {
        return la;
    }

    public String getLepe() {
        return lepe;
    }

    public String getOrno() {
        return orno;
    }

    public int getPeae() {
        return peae;
    }

    public double getPymy() {
        return pymy;
    }

    public int getSate() {
        return sate;
    }

    public int getTete() {
        return tete;
    }

    public void setCete(String cete) {
        this.cete = cete;
    }

    public void setCrio(String crio) {
        this.crio = crio;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public void setFlt(String flt) {
        this.flt = flt;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public void setLepe(String lepe) {
        this.lepe = lepe;
    }

    public void setOrno(String orno) {
        this.orno = orno;
    }

    public void setPeae(int peae) {
        this.peae = peae;
    }

    public void setPymy(double pymy) {
        this.pymy = pymy;
    }

    public void setSate(int sate) {
        this.sate = sate;
    }

    public void setTete(int tete) {
        this.tete = tete;
    }
}
