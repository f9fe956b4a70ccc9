package com.dq.app.ui.fragment;

/**
 * Tree node with int data and two child links; the fields are 0 and null until set.
 */
public final class BinarySearchNode {
    public int data;
    public BinarySearchNode left;
    public BinarySearchNode right;
}
