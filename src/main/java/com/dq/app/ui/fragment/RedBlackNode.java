/*
 * Bare node holding an int value and left and right child links.
 */
package com.dq.app.ui.fragment;

public final class RedBlackNode {
    public int value;
    public RedBlackNode left;
    public RedBlackNode right;
}
