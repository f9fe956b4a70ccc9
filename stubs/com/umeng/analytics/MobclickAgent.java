// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:analytics, not served here): custom events
// are kept in order in memory and logged; nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobclickAgent {
  /** Every event id reported, in order. */
  public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

  private MobclickAgent() {}

  public static void onEvent(Context context, String eventId) {
    events.add(eventId);
    Log.d("MobclickAgent", "event " + eventId);
  }
}
