package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** Collects the settings (by key) that an AdEventRelay of kind 27 takes a read-only copy of. */
public final class FatPoi_2 {
    public final Map AtUtil = new HashMap();
}
