/*
 * Ad load outcomes; each constant passes its own display label.
 */
package com.hx.ad

enum class AdStatus(val display: String = "加载成功") {
    SUCCESS("加载成功"), /**加载成功*/
    FAIL("加载失败"), /**加载失败*/
    FAIL_TODAY_NO_AD("今日无广告") /**今日无广告*/
}
