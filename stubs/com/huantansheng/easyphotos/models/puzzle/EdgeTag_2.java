// Stand-in for EasyPhotos' puzzle layout type (EasyPhotos is not served here): a layout for a number of pictures,
// one variant of its family.
package com.huantansheng.easyphotos.models.puzzle;

public abstract class EdgeTag_2 {
    public final int number;
    public final int type;

    protected EdgeTag_2(int number, int type) {
        this.number = number;
        this.type = type;
    }
}
