package com.belreRen.demo.camerax;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbemex.syxjdwzs.R;

// MainActivity 继承 AppCompatActivity，负责加载主界面布局
public final class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 调用父类的 onCreate 方法，完成系统初始化
        super.onCreate(savedInstanceState);
        // 设置 Activity 的布局文件为 activity_main2.xml
        setContentView(R.layout.activity_main2);
    }
}
