/*
 * Empty abstract base class with no members or behavior of its own.
 */
package result;

public abstract class ResultHost {

}
