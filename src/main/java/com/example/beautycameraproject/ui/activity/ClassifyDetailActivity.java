/*
 * Detail screen launched with a "title" extra, holding a ClassifyData instance and a string list
 * as per-activity state. onNewIntent stores each newly delivered intent with setIntent, so later
 * getIntent calls return the newest extras instead of those from the first launch.
 */
package com.example.beautycameraproject.ui.activity;

import data.ClassifyData;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.CameraMask_2;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailActivity extends AppCompatActivity {

    ClassifyData classifyData = new ClassifyData();
    List<String> list = new ArrayList<>();
    
    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CameraMask_2.NetCall(this, true);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Null when the launcher supplied no title.
        String title = intent.getStringExtra("title");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        throw null;
    }
}
