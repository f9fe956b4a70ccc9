/*
 * Node holding an int value and public left and right links to LinkNodeThird.
 */
package com.dq.app.ui.activity;

public final class LinkNodeThird {

    public int value;
    public LinkNodeThird left;
    public LinkNodeThird right;
}
