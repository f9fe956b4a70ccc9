/*
 * At class load, colorPrint becomes true if a console exists or jcodec.colorPrint is "true".
 */
package tools;

import java.util.regex.Pattern;

public abstract class ConsoleUtil {
    public static final boolean colorPrint = System.console() != null
            || Boolean.parseBoolean(System.getProperty("jcodec.colorPrint"));

    static {
        Pattern.compile("^--([^=]+)=(.*)$");
    }
}
