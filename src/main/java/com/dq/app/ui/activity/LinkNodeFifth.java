/*
 * Node holding an int value and public left and right links to LinkNodeFifth.
 */
package com.dq.app.ui.activity;

public final class LinkNodeFifth {

    public int value;
    public LinkNodeFifth left;
    public LinkNodeFifth right;
}
