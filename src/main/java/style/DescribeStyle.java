package style;

/**
 * How Describer writes an object: its class name, then field=value pairs between brackets.
 */
public final class DescribeStyle {
    private static final DescribeStyle DEFAULT = new DescribeStyle("[", ",", "]");

    public final String start;
    public final String separator;
    public final String end;

    public DescribeStyle(String start, String separator, String end) {
        this.start = start;
        this.separator = separator;
        this.end = end;
    }

    public static DescribeStyle defaultStyle() {
        return DEFAULT;
    }
}
