package com.baidu.cesium.a;

public abstract class BackWater_2 {
    public int AtUtil;
    public int BackWater;
    public int CameraMask;

    /**
     * 计算哈希值
     *
     * @param length 数据长度
     * @param data 数据
     * @return 哈希计算结果
     */
    public abstract b_2 AtUtil(int length, byte[] data);
}
