package download;

/**
 * One download, known by the file it writes to.
 */
public class DownloadTask {
    public String filePath;
}
