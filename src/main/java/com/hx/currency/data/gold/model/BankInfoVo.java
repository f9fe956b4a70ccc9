/*
 * Holds two int and seven String fields as public mutable fields with no methods; Recharge keeps
 * lists of these in okbl and qkbl.
 */
package com.hx.currency.data.gold.model;

public class BankInfoVo {
    public int bid;
    public String au;
    public String an;
    public String pau;
    public String sau;
    public String bn;
    public String bil;
    public int pci;
    public int bct;
}
