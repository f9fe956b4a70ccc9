/*
 * Binds one row per prize. Each row shows the prize name, a nested list of fragment slots drawn by
 * FragmentAdapter, and an exchange button. Clicking the button first checks that the owned
 * fragment count reaches the required count. It then opens an exchange dialog chosen by prize
 * type: 1 asks for a phone number, 2 for name, phone and address, and 5 for a remark. Each dialog
 * validates its input before calling HXUtils.luckyExchange and dismissing itself. For any other
 * type the click does nothing after the count check.
 */
package com.hx.currency.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.gold.model.Fragment;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.hx.currency.ui.dialog.LuckyExchangeType1Dialog;
import com.hx.currency.ui.dialog.LuckyExchangeType2Dialog;
import com.hx.currency.ui.dialog.LuckyExchangeType3Dialog;
import com.hx.currency.utils.HXUtils;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.VH> {

    private final Context context;
    /**
     * A null list passed to the constructor is replaced by an empty one, so getItemCount returns 0
     * instead of failing.
     */
    private final List<Fragment> dataList;


    public ChipAdapter(Context context, List<Fragment> fragmentLists) {
        this.context = context;
        this.dataList = fragmentLists == null ? new ArrayList<>() : fragmentLists;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxc_item_chip"), parent, false);
        return new VH(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The item's values are copied into locals here so the click listener sees the values from
        // this bind. A recycled holder gets a new listener on its next bind.
        Fragment item = dataList.get(position);
        int prizeId = item.getPid();          // 配置ID
        int prizeType = item.getPt();        // 配置类型
        String prizeName = item.getPn();      // 配置名称
        String prizeIcon = item.getPi();      // 配置图标
        List<Integer> fragmentNumbers = item.getFnl(); // 当前用户在这个goods下面所有的fragment的集合
        int ownFragmentNumber = item.getOfn();    // 数量(当前的碎片数量
        int countFragmentNumber = item.getCfn();    // 总数量(可兑换)

        holder.tvPrizeName.setText(prizeName);

        // 碎片不足时提示，否则按奖品类型弹出对应的兑换弹窗
        holder.exchangeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal or more fragments is enough. With 3 owned and 5 required the toast shows
                // and no dialog opens; with 5 owned and 5 required the dialog opens.
                if (ownFragmentNumber < countFragmentNumber) {
                    ToastUtil.showShort(context, "碎片不足");
                    return;
                }
                // Stays null for any prize type other than 1, 2 or 5, and the check before show()
                // then ends the click.
                HXBaseDialog dialog = null;
                // Type 1 collects only a phone number. In luckyExchange the phone goes in the
                // fourth argument and the remaining three strings are empty.
                if (prizeType == 1) {
                    LuckyExchangeType1Dialog dialog1 = new LuckyExchangeType1Dialog(context);
                    dialog1.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                    dialog = dialog1;
                    dialog1.setOnDialogClickListener(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {
                            String etPhone = dialog1.getEtPhone();
                            // The empty check runs first, so isPhoneNumber is only called on
                            // non-empty text. A failed check keeps the dialog open.
                            if (etPhone.isEmpty() || !HXUtils.isPhoneNumber(etPhone)) {
                                ToastUtil.showShort(context, "请输入正确的手机号码");
                            } else {
                                HXUtils.luckyExchange(context, prizeId, 0, etPhone, "", "", "");
                                dialog.dismiss();
                            }
                        }
                    });
                } else if (prizeType == 5) {
                    // Type 5 uses LuckyExchangeType3Dialog and collects only a remark, which
                    // luckyExchange receives as its last argument.
                    LuckyExchangeType3Dialog dialog1 = new LuckyExchangeType3Dialog(context);
                    dialog1.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                    dialog = dialog1;
                    dialog1.setOnDialogClickListener(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {
                            String etRemark = dialog1.getEtRemark();
                            if (etRemark.isEmpty()) {
                                ToastUtil.showShort(context, "请输入收货信息");
                            } else {
                                HXUtils.luckyExchange(context, prizeId, 0, "", "", "", etRemark);
                                dialog.dismiss();
                            }
                        }
                    });
                } else if (prizeType == 2) {
                    // Type 2 checks name, phone and address in that order. The first failure shows
                    // its own toast and returns, leaving the dialog open for correction.
                    LuckyExchangeType2Dialog dialog1 = new LuckyExchangeType2Dialog(context);
                    dialog1.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                    dialog = dialog1;
                    dialog1.setOnDialogClickListener(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {
                            String etName = dialog1.getEtName();
                            String etPhone = dialog1.getEtPhone();
                            String etAddress = dialog1.getEtAddress();
                            if (etName.isEmpty()) {
                                ToastUtil.showShort(context, "请输入您的姓名");
                                return;
                            }
                            if (etPhone.isEmpty() || !HXUtils.isPhoneNumber(etPhone)) {
                                ToastUtil.showShort(context, "请输入正确的手机号码");
                                return;
                            }
                            if (etAddress.isEmpty()) {
                                ToastUtil.showShort(context, "请输入您的收货地址");
                                return;
                            }
                            // The argument order here is phone, name, address, then remark. The
                            // other two types fill only their own slot and pass empty strings for
                            // the rest.
                            HXUtils.luckyExchange(context, prizeId, 0, etPhone, etName, etAddress, "");
                            dialog.dismiss();
                        }
                    });
                }
                if (dialog == null) {
                    return;
                }
                // Not cancelable, so back and outside touches do nothing and only the dialog's
                // close or start handlers dismiss it.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        // 绑定碎片image数据
        holder.rvFragment.setAdapter(new FragmentAdapter(context, fragmentNumbers, countFragmentNumber, prizeIcon));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Resolves its three views by name through Utils.getIdByName, using the context passed from
     * onCreateViewHolder.
     */
    public static class VH extends RecyclerView.ViewHolder {

        RecyclerView rvFragment;
        TextView tvPrizeName;
        TextView exchangeStart;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            rvFragment = itemView.findViewById(Utils.getIdByName(context, "rv_fragment"));
            tvPrizeName = itemView.findViewById(Utils.getIdByName(context, "tv_prize_name"));
            exchangeStart = itemView.findViewById(Utils.getIdByName(context, "exchange_start"));
        }
    }
}
