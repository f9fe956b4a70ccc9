/*
 * Groups a list of GameInfo entries with a string mn and an int st; the setter parameters name
 * these a game list, a category name and a status, though nothing here checks or uses those
 * meanings.
 */
package com.qq.e.o.game.data;

import com.qq.e.o.data.model.GameInfo;

import java.util.List;

public class Hxms {
    
    /**
     * The setter stores the caller's list reference itself, so later changes made through that
     * reference show up here.
     */
    private List<GameInfo> gs;
    private String mn;
    private int st;
    
    public List<GameInfo> getGs() {
        return gs;
    }
    
    public String getMn() {
        return mn;
    }
    
    public int getSt() {
        return st;
    }
    
    public void setGs(List<GameInfo> gameList) {
        this.gs = gameList;
    }
    
    public void setMn(String categoryName) {
        this.mn = categoryName;
    }
    
    public void setSt(int status) {
        this.st = status;
    }
    
    @Override
    public String toString() {
        return "Hxms{" + "mn=" +
                '\'' + mn + '\'' +
                ", st=" + st +
                ", gs=" + gs +
                '}';
    }
}
