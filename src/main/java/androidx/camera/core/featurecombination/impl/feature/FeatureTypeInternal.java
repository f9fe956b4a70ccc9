/*
 * Lists four feature kinds for use within the library group: dynamic range, frame-rate range,
 * video stabilization and image format. getEntries() returns a Kotlin EnumEntries list that is
 * built once from values() and shared across calls.
 */
package androidx.camera.core.featurecombination.impl.feature;

import androidx.annotation.RestrictTo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public enum FeatureTypeInternal {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    private static final EnumEntries<FeatureTypeInternal> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeatureTypeInternal> getEntries() {
        return $ENTRIES;
    }
}
