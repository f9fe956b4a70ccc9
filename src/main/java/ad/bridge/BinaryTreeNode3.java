/*
 * Exposes the adapter's getNativeResult value as a Callable for running on an executor.
 */
package ad.bridge;

import java.util.concurrent.Callable;

public final class BinaryTreeNode3 implements Callable<Object> {
   public final RewardAdapter adapter;


   public BinaryTreeNode3(RewardAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public Object call() {
      return this.adapter.getNativeResult();
   }
}
