package cropview;

/**
 * Events of a crop image view: the picture loaded or failed, and its angle or scale changed.
 */
public interface ImageTransformListener {
    void onLoadComplete();

    void onLoadFailure(Exception e);

    void onRotate(float angle);

    void onScale(float scale);
}
