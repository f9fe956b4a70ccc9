/*
 * Mutable pair of ints, icon and func, set in the constructor and changeable through setters.
 */
package com.dq.app.ui.bean;

public final class HomeFuncBean {

    private int icon;

    private int func;

    public HomeFuncBean(int icon, int func) {
        this.icon = icon;
        this.func = func;
    }

    public final int getFunc() {
        return this.func;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setFunc(int func) {
        this.func = func;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }
}
