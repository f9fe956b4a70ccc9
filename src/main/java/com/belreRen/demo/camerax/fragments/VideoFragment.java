package com.belreRen.demo.camerax.fragments;

import android.animation.ObjectAnimator;

import androidx.camera.core.Preview;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

// 录像页面：保存所在显示器的 ID、预览和录像用例、当前录制以及录制动画，供两个监听器使用
public class VideoFragment extends BaseFragment {
    // 委托属性数组
    public static KProperty[] delegatedProperties = new KProperty[0];

    // -1 表示尚未记录显示器
    public int displayId = -1;
    public Preview preview;
    public VideoCapture<Recorder> videoCapture;
    // 录制中为非空，出错结束后清空
    public Recording currentRecording;
    public Lazy<ObjectAnimator> recordingAnimation;
}
