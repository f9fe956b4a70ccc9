// Stand-in for the EasyPhotos camera's listener type (EasyPhotos is not served here): album.CameraCloseHandler is one.
package camera;

public interface OnCameraListener {
}
