/*
 * Maps geofence tag and event type constants to small case numbers, indexed by each constant's
 * ordinal, so a switch can branch on a plain int. Both arrays are filled once in the static
 * initializer, when the class loads.
 */
package geo;

import com.tallano.location.toolkit.model.GeoFenceEventType;
import com.tallano.location.toolkit.model.GeoFenceTag;

// Ordinal lookup tables used by switches over the geofence enums.
public abstract class GeoFenceSwitchMap {
    /**
     * Sized to the enum's constant count at load time; any slot left 0 matches no case label.
     */
    public static final int[] $SwitchMap$com$wayz$location$toolkit$model$GeoFenceTag = new int[GeoFenceTag.values().length];
    public static final int[] $SwitchMap$com$wayz$location$toolkit$model$GeoFenceEventType;

    static {
        // Each assignment is guarded on its own. If a constant is absent at runtime, the
        // NoSuchFieldError is swallowed and only that slot stays 0, so class initialization still
        // succeeds.
        try {
            $SwitchMap$com$wayz$location$toolkit$model$GeoFenceTag[GeoFenceTag.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$wayz$location$toolkit$model$GeoFenceTag[GeoFenceTag.ONLINE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Case numbers are fixed whatever the ordinals are: ENTER maps to 1, OUT to 2 and STAY to
        // 3.
        $SwitchMap$com$wayz$location$toolkit$model$GeoFenceEventType = new int[GeoFenceEventType.values().length];
        try {
            $SwitchMap$com$wayz$location$toolkit$model$GeoFenceEventType[GeoFenceEventType.ENTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$wayz$location$toolkit$model$GeoFenceEventType[GeoFenceEventType.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$wayz$location$toolkit$model$GeoFenceEventType[GeoFenceEventType.STAY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
