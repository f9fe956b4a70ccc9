// Stand-in for EasyPhotos' puzzle view listener type (EasyPhotos is not served here): album.PuzzleListener is one.
package com.huantansheng.easyphotos.models.puzzle;

public interface BackWater_2 {
}
