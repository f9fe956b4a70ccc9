// Stand-in for EasyPhotos' puzzle line direction (EasyPhotos is not served here): which way a line runs.
package com.huantansheng.easyphotos.models.puzzle;

public enum Line$Direction {
    HORIZONTAL,
    VERTICAL
}
