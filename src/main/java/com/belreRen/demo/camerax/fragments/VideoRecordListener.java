/*
 * Handles CameraX recording events for a VideoFragment. A Start event starts the recording
 * animation. A Finalize event either reports the saved output URI or, on error, closes and clears
 * the fragment's current recording. Any other event type falls through both branches and is
 * ignored.
 */
package com.belreRen.demo.camerax.fragments;

import text.Strings;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

public final class VideoRecordListener implements Consumer {

    // 成员变量，用于存储 VideoFragment 的实例
    public final VideoFragment fragment;

    // 构造函数，接受一个 VideoFragment 对象作为参数
    public VideoRecordListener(VideoFragment videoFragment) {
        this.fragment = videoFragment; // 将传入的 fragment 实例赋值给成员变量
    }

    @Override // 重写 accept 方法，处理接收到的 VideoRecordEvent
    public final void accept(Object obj) {
        VideoRecordEvent videoRecordEvent = (VideoRecordEvent) obj; // 将传入的对象转换为 VideoRecordEvent 类型

        // 读取 VideoFragment 的委托属性数组（未使用）
        kotlin.reflect.KProperty[] delegatedProperties = VideoFragment.delegatedProperties;
        final VideoFragment videoFragmentInstance = this.fragment; // 当前 VideoFragment 实例

        // 判断 videoRecordEvent 的类型，根据类型执行不同操作
        if (videoRecordEvent instanceof VideoRecordEvent.Start) {
            // 当视频录制开始时，获取并启动录制动画
            final ObjectAnimator objectAnimator = (ObjectAnimator) videoFragmentInstance.recordingAnimation.getValue();
            objectAnimator.start(); // 启动录制动画
        } else if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
            // 当视频录制结束时，处理录制结果
            final VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) videoRecordEvent; // 转换为 Finalize 类型

            // 判断录制是否成功
            if (!finalizeEvent.hasError()) {
                // 如果录制成功，获取录制结果并显示
                String message = Strings.concat("Video capture succeeded: ",
                        (Object) finalizeEvent.getOutputResults().getOutputUri());
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the event arrives.
                Toast.makeText(videoFragmentInstance.requireContext(), message, Toast.LENGTH_SHORT)
                        .show();
                Log.d("CameraXDemo", message); // 打印成功信息
            } else {
                // 如果录制失败，关闭录制并记录错误日志
                Recording recording = videoFragmentInstance.currentRecording;
                // A null recording is skipped; afterwards the fragment no longer holds the failed
                // recording.
                if (recording != null) {
                    recording.close(); // 关闭录制
                }
                videoFragmentInstance.currentRecording = null; // 清空录制对象
                Log.e("CameraXDemo", "Video capture ends with error: " + finalizeEvent.getError()); // 打印错误信息
            }
        }
    }
}
