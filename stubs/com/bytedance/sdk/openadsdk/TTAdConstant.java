// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
