/*
 * Holds the display text pieces for one message, such as title and footer.
 */
package geo;

public final class TextBundle {
    public String content;
    public String footer;
    public String hint;
    public String subtitle;
    public String textF;
    public String title;
}
