// Stand-in for EasyPhotos' basic puzzle layouts (EasyPhotos is not served here): the straight layouts for a
// number of pictures.
package basiclayouts;

import com.huantansheng.easyphotos.models.puzzle.EdgeTag_2;

public class BasicPuzzleLayout extends EdgeTag_2 {
    public BasicPuzzleLayout(int number, int type) {
        super(number, type);
    }
}
