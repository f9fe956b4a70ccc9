// Stand-in for the GroMore mediation SDK's view binder, which no registry serves: the ids of the
// app's views an ad is bound into.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationViewBinder {
    /** Id of the frame the ad's media view goes into. */
    public int mediaViewId;
    /** Id of the call-to-action view. */
    public int callToActionId;
}
