// Stand-in for the GroMore mediation SDK's GDT adapter configuration, which no registry serves: only
// the members the adapter code calls. Keeps how the network's init ended and how long it took.
package com.bytedance.msdk.adapter.gdt;

public class GdtAdapterConfiguration {
    /** 1 when the network started, 0 when it failed, -1 before init has ended. */
    private volatile int initStatus = -1;
    private volatile long initMillis;

    public void notifyInitTime(int status, long startTime, long endTime) {
        initStatus = status;
        initMillis = endTime - startTime;
    }
}
