// Stand-in for the ByteDance metrics SDK's event-field type ActionType, which no registry serves; the app
// only stores it in its events.
package com.bytedance.android.metrics;

public class ActionType {
}
