/*
 * Holds one shared, mutable static IWXAPI instance, which is null until assigned.
 */
package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class WxApiHolder {
   public static IWXAPI api;
}
