/*
 * Four permission kinds, with a cached Kotlin EnumEntries list built from values() and returned by
 * getEntries.
 */
package com.hx.common.ui.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionType {
    CAMERA,
    STORAGE,
    LOCATION,
    RECORD;

    private static final EnumEntries<PermissionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PermissionType> getEntries() {
        return $ENTRIES;
    }
}
