/*
 * Three timer settings, OFF, S3 and S10; getEntries returns them in declaration order from a list
 * built once.
 */
package com.belreRen.demo.camerax.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraTimer {
    OFF, // 定时器关闭
    S3, // 3秒定时拍摄
    S10; // 10秒定时拍摄

    private static final EnumEntries<CameraTimer> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CameraTimer> getEntries() {
        return $ENTRIES;
    }
}
