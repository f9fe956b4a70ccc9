package picker;

/** One wheel item: the calendar value it stands for. */
public class AdItemData {
    public int value;
}
