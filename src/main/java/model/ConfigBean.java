/*
 * Holds an enable flag, off by default, and a timeout, with value-based equality, hashing and a
 * readable text form.
 */
package model;

import androidx.camera.camera2.internal.D_2;

/**
 * config配置信息
 */
public final class ConfigBean {
    public boolean enable = false;
    public long timeout;

    public ConfigBean(long initTimeout) {
        timeout = initTimeout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigBean)) {
            return false;
        }
        ConfigBean other = (ConfigBean) o;
        return enable == other.enable && timeout == other.timeout;
    }

    @Override
    public final int hashCode() {
        // For example, enable true and timeout 5 hash to 31 + 5 = 36.
        int result = (enable ? 1 : 0) * 31;
        return result + (int) (timeout ^ timeout >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Config(enable=").append(enable).append(", timeout=");
        // The builder already holds the enable part; the timeout and closing text are passed to
        // D_2.JobTook.
        return D_2.JobTook(timeout, ")", builder);
    }
}
