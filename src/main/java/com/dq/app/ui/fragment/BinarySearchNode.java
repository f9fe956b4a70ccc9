/*
 * Bare node holding an int value and left and right child links.
 */
package com.dq.app.ui.fragment;

public final class BinarySearchNode {
    public int value;
    public BinarySearchNode left;
    public BinarySearchNode right;
}
