/*
 * Computes a single long value over a byte range by handing the bytes to a class and two methods
 * found through reflection. All three are resolved once in the constructor and kept in the holder
 * DeltaMask. AtUtil then makes a new instance per call, feeds it the first length bytes and reads
 * back a long. If the outer catch handles a failure, the result is the fixed value 0xFFFFFFFFL.
 */
package com.baidu.cesium.a;

import java.lang.reflect.Method;

public final class CameraMask_2 extends BackWater_2 {
    public final G0.MultiRoleHolder DeltaMask;

    public CameraMask_2(int seed, int version) {
        super();
        this.AtUtil = 32;
        this.BackWater = seed;
        this.CameraMask = version;

        // If any lookup throws, the catch only prints the trace and the holder is still stored
        // with whatever slots were filled, so the failure surfaces later in AtUtil rather than
        // here.
        G0.MultiRoleHolder Multi = new G0.MultiRoleHolder(5);
        try {
            Multi.first = Class.forName(
                    com.bumptech.glide.DeltaMask_2.CameraMask(new byte[]{}), true, Object.class.getClassLoader());
            // The update method must take (byte[], int, int) and the value method no arguments;
            // setAccessible lets non-public methods be called.
            Method updateMethod = ((Class) Multi.first).getDeclaredMethod(
                    com.bumptech.glide.DeltaMask_2.CameraMask(new byte[]{}), byte[].class, Integer.TYPE, Integer.TYPE);
            updateMethod.setAccessible(true);
            Multi.second = updateMethod;

            Method valueMethod = ((Class) Multi.first)
                    .getDeclaredMethod(com.bumptech.glide.DeltaMask_2.CameraMask(new byte[]{}));
            valueMethod.setAccessible(true);
            Multi.third = valueMethod;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.DeltaMask = Multi;
    }

    @Override
    public final b_2 AtUtil(int length, byte[] data) {
        long j;
        G0.MultiRoleHolder Multi = this.DeltaMask;
        try {
            // Multi.first 保存反射加载的 Class
            Class type = (Class) Multi.first;
            // A new instance per call means nothing fed in a previous call can leak into this
            // result.
            Object instance = type.newInstance();
            try {
                // Multi.second 保存写入数据的方法
                // 入参：data，offset，length
                ((Method) Multi.second).invoke(instance, data, 0, length);
            } catch (Exception e) {
                // 反射写入数据失败
                throw new i$a("");
            }
            try {
                Method valueMethod = (Method) Multi.third;
                // 读取计算结果
                j = (Long) valueMethod.invoke(instance);
            } catch (Exception e) {
                // 反射读取结果失败
                throw new i$a("");
            }
        } catch (Exception e2) {
            // 反射失败时使用默认值
            j = 0xFFFFFFFFL;
        }
        // j is either the reflected value or 0xFFFFFFFFL, which the outer catch sets for failures
        // such as a null class left by a failed constructor lookup; it is wrapped as a one-element
        // array.
        return b_2.a(new long[]{j});
    }
}
