// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: hears a reward video's reward and its facts.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map map);
}
