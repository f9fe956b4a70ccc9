/*
 * Callback that receives the int position a list selection moved to.
 */
package album;

public interface PositionChangeListener {
  void onPositionChanged(int position);
}
