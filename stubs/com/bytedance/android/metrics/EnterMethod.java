// Stand-in for the ByteDance metrics SDK's event-field type EnterMethod, which no registry serves; the app
// only stores it in its events.
package com.bytedance.android.metrics;

public class EnterMethod {
}
