/*
 * A static lookup filled once at class initialisation and read by switch statements over
 * CameraTimer.
 */
package com.belreRen.demo.camerax.fragments;

import com.belreRen.demo.camerax.enums.CameraTimer;

// Maps each CameraTimer ordinal to its case index for switch statements
public abstract class CameraTimerSwitchMap {

    public static final int[] $SwitchMap$com$appUtil$demo$camerax$enums$CameraTimer;

    static {
        int[] map = new int[CameraTimer.values().length];
        // Each assignment is guarded so that a constant missing at run time leaves its slot at 0;
        // e.g. OFF, ordinal 0, maps to case 3.
        try {
            map[CameraTimer.S3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraTimer.S10.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraTimer.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appUtil$demo$camerax$enums$CameraTimer = map;
    }
}
