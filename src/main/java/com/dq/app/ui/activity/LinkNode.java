/*
 * Node with an int value and public left and right links of the same type.
 */
package com.dq.app.ui.activity;

public final class LinkNode {

    public int value;
    public LinkNode left;
    public LinkNode right;
}
