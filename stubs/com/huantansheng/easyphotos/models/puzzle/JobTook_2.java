// Stand-in for EasyPhotos' puzzle piece-selection listener (EasyPhotos is not served here): album.PuzzleSnackbarHelper is one.
package com.huantansheng.easyphotos.models.puzzle;

public interface JobTook_2 {
    /** The piece at position was selected; null when the selection was cleared. */
    void CameraMask(HighNet_2 piece, int position);
}
