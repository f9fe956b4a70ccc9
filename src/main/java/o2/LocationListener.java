package o2;

/**
 * LBS定位功能监听器
 */
public interface LocationListener {
}
