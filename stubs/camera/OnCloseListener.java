// Stand-in for the EasyPhotos camera's close-button listener (EasyPhotos is not served here).
package camera;

public interface OnCloseListener {
    /** The close button was tapped. */
    void onClick();
}
