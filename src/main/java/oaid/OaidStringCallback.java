/*
 * Saves the oa_id_flag string only for code 0 with a non-null bundle; otherwise oaid keeps its
 * previous value.
 */
package oaid;

import android.os.Bundle;

import oaid.ResultCallback;

public final class OaidStringCallback extends ResultCallback {
  public volatile String oaid;
  
  @Override
  public final void onResult(int paramInt, Bundle paramBundle) {
    if (paramInt == 0 && paramBundle != null)
      this.oaid = paramBundle.getString("oa_id_flag"); 
  }
}
