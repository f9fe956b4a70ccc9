package service;

/**
 * LBS定位功能监听器
 */
public interface LocationListener {
}
