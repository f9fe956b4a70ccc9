/*
 * CameraFilter whose filter call passes the camera list to CameraFilters.AtUtil when the selector
 * is 0 and to CameraFilters.BackWater otherwise, returning that method's list.
 */
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

import java.util.List;

public final class CameraMask_2 implements CameraFilter {
    public final int AtUtil;

    public CameraMask_2(int i) {
        this.AtUtil = i;
    }

    @Override
    public final List filter(List list) {
        switch (this.AtUtil) {
            case 0:
                return CameraFilters.AtUtil(list);
            default:
                return CameraFilters.BackWater(list);
        }
    }
}
