/*
 * Mutable holder pairing an image path and name with two Long time values.
 */
package com.dq.app.ui.bean

class BatchTimeBean(var imagePath: String, var imageName: String, var time: Long, var timeJG: Long)
