package W2;

/**
 * Both bounds are inclusive and returned boxed as Comparable.
 */
public interface ClosedRange {

    Comparable getEndInclusive();


    Comparable getStart();

}
