package download;

/**
 * Status shared by the download registry.
 */
public abstract class DownloadState {
    public static int status;
}
