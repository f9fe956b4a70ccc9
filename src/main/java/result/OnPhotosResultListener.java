package result;

/**
 * Marks a receiver of the album's photo-taking results.
 */
public interface OnPhotosResultListener {
}
