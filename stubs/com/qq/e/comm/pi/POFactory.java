// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// SDK code calls. The loaded ad plugin's entry point.
package com.qq.e.comm.pi;

public interface POFactory {
    void start(String startCaller);
}
