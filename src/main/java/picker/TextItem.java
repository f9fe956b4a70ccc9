package picker;

/** An item a wheel shows as text. */
public interface TextItem {
    String getText();
}
