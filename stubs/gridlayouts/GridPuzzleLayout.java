// Stand-in for EasyPhotos' grid puzzle layouts (EasyPhotos is not served here): the grid layouts for a number
// of pictures.
package gridlayouts;

import com.huantansheng.easyphotos.models.puzzle.EdgeTag_2;

public class GridPuzzleLayout extends EdgeTag_2 {
    public GridPuzzleLayout(int number, int type) {
        super(number, type);
    }
}
