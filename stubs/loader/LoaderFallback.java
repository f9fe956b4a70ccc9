// Stand-in for the GroMore GDT adapter's loader fallback (not served): loads through the adapter's own loader
// when the plugin path is not taken.
package loader;

public interface LoaderFallback {
    void useOriginLoader();
}
