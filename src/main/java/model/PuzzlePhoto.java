package model;

/**
 * A picture placed in the puzzle, by its file path.
 */
public class PuzzlePhoto {
    public String path;

    public PuzzlePhoto(String path) {
        this.path = path;
    }
}
