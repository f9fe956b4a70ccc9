package wheel;

/**
 * Scroll events of a horizontal wheel: start, each delta in wheel units, and end.
 */
public interface ScrollListener {
    void onScrollStart();

    void onScroll(float delta);

    void onScrollEnd();
}
