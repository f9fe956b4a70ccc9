package com.hx.currency.core.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The lucky-draw rule page of HXCommonRecordActivity: shows the rule text it was given (HTML
 * markup allowed) in a scrolling view.
 */
public class AlipayConfigCallback extends Fragment {
    private static final String KEY_CONTENT = "key_content";

    public static AlipayConfigCallback newInstance(String content) {
        AlipayConfigCallback fragment = new AlipayConfigCallback();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String content = getArguments() == null ? null : getArguments().getString(KEY_CONTENT);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(requireContext());
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(content == null ? "" : Html.fromHtml(content));
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(textView);
        return scrollView;
    }
}
