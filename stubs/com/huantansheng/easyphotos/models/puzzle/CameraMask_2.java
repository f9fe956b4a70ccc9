// Stand-in for EasyPhotos' puzzle line type (EasyPhotos is not served here): only the direction is read.
package com.huantansheng.easyphotos.models.puzzle;

public interface CameraMask_2 {
    Line$Direction KtlUtils();
}
