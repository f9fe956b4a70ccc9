/*
 * Declares ParamType, a fixed table of named parameters, each with an index from 0 to 23 and a
 * default string value such as "1" or "3".
 */
package com.dq.vip

class AppConfig {

    // 定义枚举常量，每个常量对应一个参数名称和初始值
    enum class ParamType(val index: Int, var initValue: String) {
        /**
         * initValue is a var, so any constant's default can be overwritten at runtime for the
         * whole process.
         */
        isSplashOpen(0,"1"),
        numSplash(1,"3"),
        isInnerAdOpen1(2,"1"),
        numInner1(3,"0"),
        isRewardAdOpen(4,"1"),
        numReward(5,"0"),
        isInnerAdOpen2(6,"0"),
        numInner2(7,"0"),
        isVipNeedSplash(8,"0"),
        showFirstRecharge(9,"0"),
        isInnerAdOpen3(10,"0"),
        numInner3(11,"0"),
        isInnerAdOpen4(12,"0"),
        numInner4(13,"0"),
        isSplashOpen2(14,"1"),
        numSplash2(15,"3"),
        newGuide1(16,"0"),
        newGuide2(17,"0"),
        newGuide3(18,"0"),
        newGuide4(19,"0"),
        uploadImage(20,"0"),
        makeImage(21,"0"),
        saveImage(22,"0"),
        exitApp(23,"0");
        }

    }
