/*
 * Stores the oa_id_limit_state flag from a successful result in a volatile field that other
 * threads can read.
 */
package oaid;

import android.os.Bundle;

import java.util.Objects;

import oaid.ResultCallback;

public final class OaidLimitCallback extends ResultCallback {
  public volatile boolean limitState;
  
  @Override
  public final void onResult(int paramInt, Bundle paramBundle) {
    Objects.toString(paramBundle);
    // A nonzero code or null bundle keeps the previous value.
    if (paramInt == 0 && paramBundle != null)
      this.limitState = paramBundle.getBoolean("oa_id_limit_state"); 
  }
}
