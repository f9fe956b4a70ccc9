/*
 * Shows a list of Goods handed in through the fragment arguments, with no network call.
 * newInstance stores the list in a Bundle under "key_goods", initView looks up the list and
 * empty-text views from the inherited rootView, and loadData reads the list back and binds it.
 * Because loadData dereferences the views, it relies on initView having run first.
 */
package com.hx.currency.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.R;
import com.hx.currency.base.LazyLoadFragment;
import com.hx.currency.data.gold.model.Goods;
import com.hx.currency.ui.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends LazyLoadFragment {
    private RecyclerView recyclerView;
    private TextView emptyText;
    private List<Goods> goods;

    @Override
    public int getLayoutId() {
        return R.layout.hxc_fragment_goods;
    }

    public static GoodsFragment newInstance(List<Goods> goods) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        // The caller must pass an ArrayList, because any other List implementation fails this cast
        // with ClassCastException; a null list passes through as null.
        bundle.putParcelableArrayList("key_goods", (ArrayList<? extends Parcelable>) goods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            // Reread on every call; without arguments, goods keeps whatever value it already had,
            // which is null at first.
            goods = getArguments().getParcelableArrayList("key_goods");
        }
        // A null or zero-length list shows the empty message and sets no adapter.
        if (goods != null && goods.size() > 0) {
            emptyText.setVisibility(View.GONE);
            // requireContext() throws IllegalStateException if the fragment is not attached when
            // this runs.
            recyclerView.setAdapter(new GoodsAdapter(requireContext(), goods));
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.rv_goods);
        emptyText = rootView.findViewById(R.id.tv_no_goods);

    }
}
