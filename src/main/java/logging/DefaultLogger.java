package logging;

import java.util.HashSet;
import java.util.Set;

/** Messages already logged once, so a warning is not repeated. */
public final class DefaultLogger {
    public static final Set<String> loggedMessages = new HashSet<>();

    private DefaultLogger() {
    }
}
