/*
 * Fetches the user's exchange records through the SDK and shows them as a list, an empty-state
 * message or an error overlay. onCreateView inflates the layout and caches three views, and
 * onViewCreated then calls loadData; the retry button calls loadData again. loadData parses the
 * JSON reply into ExchangeRecordResp and picks one of three outcomes: errorCode 0 fills the list
 * or shows the empty message, a nonzero code or an unparsable reply shows a toast, and a transport
 * failure shows the overlay.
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
import com.hx.currency.data.gold.api.ExchangeRecordResp;
import com.hx.currency.data.gold.model.ExchangeRecord;
import com.hx.currency.ui.adapter.ExchangeRecordAdapter;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.List;

public class ExchangeRecordFragment extends Fragment {
    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * Shown only from onFailed and hidden only after a reply with errorCode 0, so a toast-only
     * outcome leaves it as it was.
     */
    private RelativeLayout errorView;

    public static ExchangeRecordFragment newInstance() {
        return new ExchangeRecordFragment();
    }

    /**
     * Dereferences all three view fields, so it must only run after onCreateView has set them; an
     * earlier call throws NullPointerException.
     */
    public void loadData() {

        // Hidden before every request so that a retry which now finds records does not leave the
        // empty message on screen.
        emptyText.setVisibility(View.GONE);
        HXCurrencySDK.getInstance(). getExchangeRecord(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int status, String response) {
                ExchangeRecordResp resp = JsonUtil.parseObject(response, ExchangeRecordResp.class);
                // A null parse result takes the generic toast branch below and leaves the list and
                // overlay unchanged.
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        errorView.setVisibility(View.GONE);
                        List<ExchangeRecord> record = resp.getRl();
                        // For example, errorCode 0 with three records gives an adapter of three
                        // rows, while errorCode 0 with a null or zero-length list goes to the
                        // empty message instead.
                        if (record != null && record.size() > 0) {
                            // A fresh adapter is built on every successful load, so a retry
                            // replaces the previous rows rather than appending to them.
                            recyclerView.setAdapter(new ExchangeRecordAdapter(getContext(), record));
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // getContext() is null once the fragment is detached, and the check skips
                        // the toast in that case.
                        if (getContext() != null) {
                            ToastUtil.showShort(getContext(),"兑换记录请求失败:  "+resp.getErrorMessage());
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
                // A failed request gets no toast; the overlay's retry button is the only way to
                // recover.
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
        View rootView = inflater.inflate(R.layout.hxc_fragment_exchange_record, null);
        recyclerView = rootView.findViewById(R.id.rv_exchange_record);
        emptyText = rootView.findViewById(R.id.tv_no_record);
        errorView = rootView.findViewById(R.id.rl_error);
        // Consume clicks on the error overlay
        errorView.setOnClickListener(v -> {

        });
        // Retry reruns the whole load, and the overlay stays up until a reply with errorCode 0
        // hides it.
        rootView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadData());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a view rebuilt from the back stack issues a new request
        // instead of reusing earlier data.
        loadData();
    }
}
