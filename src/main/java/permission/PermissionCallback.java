package permission;

/**
 * Outcome of a permission check: all granted, refused once, or refused for good.
 */
public interface PermissionCallback {
    void onSuccess();

    void onDenied();

    void onPermanentlyDenied();
}
