// Stand-in for EasyPhotos' puzzle Line type (EasyPhotos is not served here): the line type CameraMask_2 under its public name.
package com.huantansheng.easyphotos.models.puzzle;

public interface Line extends CameraMask_2 {
    /**
     * Lets callers spell the direction enum Line.Direction.HORIZONTAL: the enum itself is the
     * top-level Line$Direction (a nested Line.Direction would take the same class name), so this
     * static member only names it and holds no value; its constants are read through the type.
     */
    Line$Direction Direction = null;
}
