/*
 * Exposes a range's inclusive bounds as Comparable values, which IntRange boxes as Integer.
 */
package progression;

public interface ClosedRange {

    Comparable getEndInclusive();


    Comparable getStart();

}
