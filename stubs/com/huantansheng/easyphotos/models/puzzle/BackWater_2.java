// Stand-in for EasyPhotos' puzzle view listener type (EasyPhotos is not served here): z1.PuzzleListener is one.
package com.huantansheng.easyphotos.models.puzzle;

public interface BackWater_2 {
}
