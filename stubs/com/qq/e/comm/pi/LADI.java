// Stand-in for the GDT (Tencent Youlianghui) ad SDK, which no registry serves: only the members the
// adapter calls. A loaded ad that can be checked for validity and told how its bid went.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();

    void sendWinNotification(int price);

    /** Extra facts about the ad, e.g. "request_id". */
    java.util.Map<String, Object> getExtraInfo();
}
