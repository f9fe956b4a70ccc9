/*
 * Plain model for one item of the list in WallpaperResp, holding two ints, id and rt, and two
 * strings, ru and su, each with a getter and setter.
 */
package com.hx.currency.data.wallpaper.model;

public class Resource {

    private int id;
    private int rt;
    private String ru;
    private String su;

    @Override
    public String toString() {
        // The string fields are quoted and the ints are not, so a null string prints as 'null'
        // inside the quotes.
        return "Resource{" +
                "id=" + id +
                ", rt=" + rt +
                ", ru='" + ru + '\'' +
                ", su='" + su + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public int getRt() {
        return rt;
    }

    public String getRu() {
        return ru;
    }

    public String getSu() {
        return su;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setSu(String su) {
        this.su = su;
    }
}
