/*
 * Bare node holding an int value and left and right child links.
 */
package com.dq.app.ui.fragment;

public final class AvlNode {
    public int value;
    public AvlNode left;
    public AvlNode right;
}
