// Stand-in for the location SDK's string helper (text.StringConcat): ad.bridge.TextMath.appendTwoStrings under this name.
package text;

import ad.bridge.TextMath;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return TextMath.appendTwoStrings(builder, first, second);
    }
}
