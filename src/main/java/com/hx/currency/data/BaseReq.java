/*
 * Holds a TerminalInfo and the strings ac and mda with plain accessors; toString nests the
 * TerminalInfo's own text, or prints null if none is set.
 */
package com.hx.currency.data;

/**
 * 基类-请求
 */
public class BaseReq {
    /**
     * 终端信息
     */
    private TerminalInfo ti;
    private String ac;
    private String mda;

    @Override
    public String toString(){
        return "BaseReq{"+
                "ti="+ti+
                ", ac='"+ac+'\''+
                ", mda='"+mda+'\''+
                '}';
    }

    public String getAc() {
        return ac;
    }

    public String getMda() {
        return mda;
    }

    /**
     * Bean-style accessors expose this as terminalInfo, not ti, so property-based and field-based
     * mappers see different names.
     */
    public TerminalInfo getTerminalInfo() {
        return ti;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setMda(String mda) {
        this.mda = mda;
    }

    public void setTerminalInfo(TerminalInfo ti) {
        this.ti = ti;
    }
}
