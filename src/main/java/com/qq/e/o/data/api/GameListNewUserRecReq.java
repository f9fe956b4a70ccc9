package com.qq.e.o.data.api;

import com.qq.e.o.data.model.GameLog;

/**
 * First open of the game list on this device.
 */
public class GameListNewUserRecReq extends GameLog {
    public static final int CODE = 106003;
}
