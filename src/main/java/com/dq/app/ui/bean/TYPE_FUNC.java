/*
 * Int codes 1 to 4 for repair, effect, hd and hair, with a single private-constructed INSTANCE.
 */
package com.dq.app.ui.bean;

public final class TYPE_FUNC {
    public static final int repair = 1;
    public static final int effect = 2;
    public static final int hd = 3;
    public static final int hair = 4;
    public static final TYPE_FUNC INSTANCE = new TYPE_FUNC();

    private TYPE_FUNC() {
    }
}
