/*
 * Eight directions: the four sides and the four diagonal corners.
 */
package com.dq.app.ui.view;

public enum GuideView$Direction {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM;

}
