/*
 * Holds one Class reference, fixed at construction, behind the Marker interface.
 */
package decoder;

public final class ClassWrapper implements Marker {
   public final Class cancelClickListener;

   public ClassWrapper(Class CancelClickListener) {
      this.cancelClickListener = CancelClickListener;
   }

}
