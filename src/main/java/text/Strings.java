package text;

public final class Strings {

    /**
     * The text followed by the value's string form; a null value appends "null".
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
