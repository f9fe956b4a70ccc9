/*
 * Mutable holder for an enabled flag, a title, a raw item list and a separator character.
 */
package items;

import java.util.ArrayList;

public final class ItemHolder {
   public boolean enabled;
   public String title;
   public ArrayList items;
   public char separator;
}
