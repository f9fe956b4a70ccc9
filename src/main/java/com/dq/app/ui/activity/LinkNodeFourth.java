/*
 * Node holding an int value and public left and right links to LinkNodeFourth.
 */
package com.dq.app.ui.activity;

public final class LinkNodeFourth {

    public int value;
    public LinkNodeFourth left;
    public LinkNodeFourth right;
}
