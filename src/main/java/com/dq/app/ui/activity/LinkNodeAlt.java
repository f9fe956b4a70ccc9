/*
 * Node holding an int value and public left and right links to LinkNodeAlt.
 */
package com.dq.app.ui.activity;

public final class LinkNodeAlt {

    public int value;
    public LinkNodeAlt left;
    public LinkNodeAlt right;
}
