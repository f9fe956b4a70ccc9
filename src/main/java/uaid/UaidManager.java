package uaid;

/** Keeps the uaid config the remote settings last gave. */
public final class UaidManager {
    public static volatile UaidConfig config;

    private UaidManager() {
    }

    public static void update(UaidConfig config) {
        UaidManager.config = config;
    }
}
