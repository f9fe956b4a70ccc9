/*
 * Plain mutable holder of icon, hair, separate R, G, B ints, express, and two strings.
 */
package com.dq.app.ui.bean

class ToolBean(

    var itemIcon: Int,
    var hair: Int,
    var itemR: Int, var itemG: Int, var itemB: Int,
    var express: Int, var effect: String, var sub: String
) {}
