package reporting;

/**
 * Where launch and convert events are reported.
 */
public class EventReporter {
}
