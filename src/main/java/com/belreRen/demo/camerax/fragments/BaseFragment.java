package com.belreRen.demo.camerax.fragments;

import androidx.fragment.app.Fragment;

// 相机演示各页面（CameraFragment、VideoFragment）的共同父类
public abstract class BaseFragment extends Fragment {
}
