package com.belreRen.demo.camerax.fragments;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

// 拍照页面：保存所在显示器的 ID 以及预览、拍照、分析三个用例，供 DisplayRotationListener 更新旋转角度
public class CameraFragment extends BaseFragment {
    // -1 表示尚未记录显示器
    public int displayId = -1;
    public Preview preview;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalyzer;
}
