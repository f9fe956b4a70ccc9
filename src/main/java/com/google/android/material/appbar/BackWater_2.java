/*
 * Static helpers, each wrapping one platform call so callers can reach newer telephony, window,
 * media and inspection APIs through a single class.
 */
package com.google.android.material.appbar;

import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.List;

public abstract class BackWater_2 {
    public static InspectionCompanion.UninitializedPropertyMapException KtlUtils(){
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
    public static Uri HighNet(){
        // "external" selects the primary shared storage volume.
        return MediaStore.Downloads.getContentUri("external");
    }
    public static int DeltaMask(PropertyMapper map, int iconPaddingId){
        // Registers an int property named iconPadding and returns the id the inspection companion
        // later reads it by.
        return map.mapInt("iconPadding", iconPaddingId);
    }
    public static void b(Window window){
        // false stops the system from drawing a contrast scrim behind a transparent navigation
        // bar.
        window.setNavigationBarContrastEnforced(false);
    }
    public static List MoonWater(SignalStrength signalStrength){
        // Returns only the LTE entries, and the list is empty when none are reported.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
    public static List l(SignalStrength signalStrength){
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }
    public static List i(SignalStrength signalStrength){
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

}
