// Stand-in for android-query's abstract callback base (see AjaxCallback): CameraMask_2, and so AjaxCallback, extend it.
package com.androidquery.callback;

public class BackWater_2 {
}
