/*
 * Shows the user's lucky records by fetching them through the SDK and pushing them into a single
 * adapter. onCreateView caches the list, empty-text and error views, then onViewCreated and the
 * retry button both call loadData. loadData attaches a new adapter with no data before the request
 * and, once a JSON reply parses with errorCode 0, fills it through updateData. An empty result
 * shows the empty message, a nonzero code or unparsable reply shows a toast, and a request failure
 * shows the overlay.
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
import com.hx.currency.data.gold.api.LuckyRecordResp;
import com.hx.currency.data.gold.model.LuckyRecord;
import com.hx.currency.ui.adapter.LuckyRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.List;

public class LuckyRecordFragment extends Fragment {
    private RecyclerView recyclerView;
    private TextView emptyText;
    private RelativeLayout errorView;
    /**
     * Overwritten with each successful reply, including with null when the reply has no list.
     */
    private List<LuckyRecord> records;
    /**
     * Replaced at the start of every loadData call, so the callback updates whichever adapter the
     * field holds when the reply arrives.
     */
    private LuckyRecordAdapter adapter;

    public static LuckyRecordFragment newInstance() {
        return new LuckyRecordFragment();
    }
    

    private void onRequestFailed() {
        errorView.setVisibility(View.VISIBLE);
    }

    public void onUserInvisible() {

    }

    /**
     * Requires onCreateView to have set the view fields first; otherwise the first line throws
     * NullPointerException.
     */
    public void loadData() {

        emptyText.setVisibility(View.GONE);
        // Attached with no data before the request goes out, so the list already has an adapter
        // while the reply is pending and a retry drops any rows shown before.
        adapter = new LuckyRecordAdapter(getContext(), null);
        recyclerView.setAdapter(adapter);
        HXCurrencySDK.getInstance().getLuckyRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int status, String response) {
                LuckyRecordResp resp = JsonUtil.parseObject(response, LuckyRecordResp.class);
                if (resp != null) {
                    // Only errorCode 0 clears the overlay and touches the list; other codes leave
                    // both as they were and only show a toast.
                    if (resp.getErrorCode() == 0) {
                        errorView.setVisibility(View.GONE);
                        records = resp.getRl();
                        if (records != null && records.size() > 0) {
                            // Fills the adapter created at the start of loadData in place instead
                            // of building a new one, unlike the list-setting approach of the two
                            // record fragments above.
                            adapter.updateData(records);

                        } else {
                            // Reached for a null or zero-length list; for example, errorCode 0
                            // with no records hides the list and shows the empty message.
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The toast is skipped when the fragment is detached and getContext()
                        // returns null.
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
                // A transport-level failure shows only the overlay, whose retry button starts
                // loadData again.
                onRequestFailed();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hxc_fragment_lucky_record, null);
        recyclerView = rootView.findViewById(R.id.rv_lucky_record);
        emptyText = rootView.findViewById(R.id.tv_no_record);
        errorView = rootView.findViewById(R.id.rl_error);
        // Consume clicks on the error overlay
        errorView.setOnClickListener(v -> {

        });
        // Retry rebuilds the adapter and resends the request, and the overlay stays visible until
        // a reply with errorCode 0 arrives.
        rootView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadData());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads as soon as the view is created, so every recreation of the view fetches the
        // records again.
        loadData();
    }
}
