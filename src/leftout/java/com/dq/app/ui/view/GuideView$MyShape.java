/*
 * Nine shape values: circular, ellipse, two rectangular, five numbered guide variants.
 */
package com.dq.app.ui.view;

public enum GuideView$MyShape {
    CIRCULAR,
    ELLIPSE,
    RECTANGULAR,
    RECTANGULAR1,
    GUIDE1,
    GUIDE2,
    GUIDE2_1,
    GUIDE3,
    GUIDE4;

}
