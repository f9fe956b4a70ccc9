// Stand-in for EasyPhotos' puzzle piece type (EasyPhotos is not served here): one picture placed in a puzzle cell.
package com.huantansheng.easyphotos.models.puzzle;

public interface HighNet_2 {
}
