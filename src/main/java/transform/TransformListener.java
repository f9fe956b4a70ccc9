package transform;

/**
 * The crop view's transform events (loaded, failed, rotated, scaled) under the name the relay
 * implements; the same listener as cropview.ImageTransformListener.
 */
public interface TransformListener extends cropview.ImageTransformListener {
}
