/*
 * Holds one final PuzzleActivity reference and has no other behavior.
 */
package com.dq.app.ui.activity;

public final class PuzzleActivityHolder {

    public final PuzzleActivity activity;

    public PuzzleActivityHolder(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }
}
