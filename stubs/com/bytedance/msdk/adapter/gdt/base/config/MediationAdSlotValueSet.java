// Stand-in for the GroMore mediation SDK's ad slot, which no registry serves: the settings the
// mediation hands the adapter for one load (only the ones the adapter reads).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public interface MediationAdSlotValueSet {
    /** The kind of ad the slot asks for; 4 is native. */
    int getAdSubType();

    /** For native ads: 1 express (template), 2 self-rendered. */
    int getOriginType();

    int getGdtMaxVideoDuration();

    int getGdtMinVideoDuration();

    Object getGdtNativeLogoParams();

    Object getGdtVideoOption();

    float getExpressWidth();

    float getExpressHeight();

    Map<String, Object> getParams();

    /** The mediation's extra settings for the load (load_type, load_can_log). */
    Map<String, Object> getExtraObject();

    /** True when the slot asks for express (template) ads rather than self-rendered ones. */
    boolean isExpress();

    /** The network's placement id for the slot. */
    String getADNId();

    /** How many ads one load asks for. */
    int getAdCount();
}
