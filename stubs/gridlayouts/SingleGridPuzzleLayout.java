// Stand-in for EasyPhotos' one-grid puzzle layout (EasyPhotos is not served here): every picture in one grid.
package gridlayouts;

import com.huantansheng.easyphotos.models.puzzle.EdgeTag_2;

public class SingleGridPuzzleLayout extends EdgeTag_2 {
    public SingleGridPuzzleLayout(int number) {
        super(number, 0);
    }
}
