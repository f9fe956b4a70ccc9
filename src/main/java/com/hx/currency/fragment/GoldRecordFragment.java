/*
 * Lists the user's gold records, fetched through the SDK as JSON and parsed into GoldRecordResp.
 * The views are cached in onCreateView, and loadData runs from onViewCreated and from the retry
 * button. A reply with errorCode 0 fills the list or shows the empty-state text, a nonzero code or
 * a null parse result shows a toast, and a request failure shows the error overlay.
 */
package com.hx.currency.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.R;
import com.hx.currency.data.gold.api.GoldRecordResp;
import com.hx.currency.data.gold.model.GoldRecord;
import com.hx.currency.ui.adapter.GoldRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.List;

public class GoldRecordFragment extends Fragment {
    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * Made visible only by onRequestFailed and hidden only by a reply with errorCode 0.
     */
    private RelativeLayout errorView;

    public static GoldRecordFragment newInstance() {
        return new GoldRecordFragment();
    }

    /**
     * Needs the view fields set by onCreateView; calling it before then throws
     * NullPointerException.
     */
    public void loadData() {
        // Cleared first so that a later load with records does not keep the empty message visible.
        emptyText.setVisibility(View.GONE);
        HXCurrencySDK.getInstance().getGoldRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int status, String response) {
                GoldRecordResp resp = JsonUtil.parseObject(response, GoldRecordResp.class);
                if (resp != null) {
                    // errorCode 0 is the only code treated as success; every other code goes to
                    // the toast branch with the server's error message.
                    if (resp.getErrorCode() == 0) {
                        errorView.setVisibility(View.GONE);
                        List<GoldRecord> record = resp.getRl();
                        // Both a null list and a zero-length list count as empty; for example, a
                        // list of two records builds a two-row adapter.
                        if (record != null && record.size() > 0) {
                            recyclerView.setAdapter(new GoldRecordAdapter(getContext(), record));
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Skips the toast when the fragment has no context, as happens after it
                        // has been detached.
                        if (getContext() != null) {
                            ToastUtil.showShort(getContext(), "兑换记录请求失败:  " + resp.getErrorMessage());
                        }
                    }
                } else {
                    if (getContext() != null) {
                        ToastUtil.showShort(getContext(), "兑换记录请求失败");
                    }
                }
            }

            @Override
            public void onFailed(int status, Throwable reason) {
                // Only the overlay is shown here; the status code and the Throwable are not used.
                onRequestFailed();
            }
        });
    }

    private void onRequestFailed() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hxc_fragment_gold_record, null);
        recyclerView = rootView.findViewById(R.id.rv_gold_record);
        emptyText = rootView.findViewById(R.id.tv_no_record);
        errorView = rootView.findViewById(R.id.rl_error);
        // Consume clicks on the error overlay
        errorView.setOnClickListener(v -> {

        });
        // The retry button calls loadData directly, which repeats the request with the same
        // callback logic.
        rootView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadData());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load as soon as the view exists, and again whenever the view is
        // recreated.
        loadData();
    }
}
