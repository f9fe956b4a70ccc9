/*
 * Mutable record of one metrics event: its name, page, entry source and method, action type, and
 * start and end times.
 */
package metrics;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public final class MetricsEvent {
   public long endTime;
   public EnterFromMerge enterFrom;
   public ActionType actionType;
   public EnterMethod enterMethod;

   public String eventName;
   public String page;
   public long startTime;
}
