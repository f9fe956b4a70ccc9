// Stand-in for EasyPhotos' puzzle view (EasyPhotos is not served here): draws the placed pictures and keeps the selected one.
package com.huantansheng.easyphotos.models.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    /** The placed pictures. */
    public final List<HighNet_2> pieces = new ArrayList<>();
    /** The selected piece, or null. */
    public HighNet_2 JobTook;

    public PuzzleView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HighNet_2 piece : pieces) {
            if (piece.DeltaMask == null) {
                continue;
            }
            canvas.save();
            canvas.clipPath(piece.AtUtil.FatPoi());
            canvas.concat(piece.BackWater);
            piece.DeltaMask.setBounds(0, 0, piece.DeltaMask.getIntrinsicWidth(), piece.DeltaMask.getIntrinsicHeight());
            piece.DeltaMask.draw(canvas);
            canvas.restore();
        }
    }
}
