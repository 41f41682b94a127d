/*
 * Lets the user pick a payment method and confirm it with the pay button. The H5 option opens a
 * browser URL built from the user's id number and the price shown in tvPrice. Any other choice
 * goes to the Listener as a numeric type. Every click handled in onClick dismisses the window.
 */
package com.user.quhua.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.user.quhua.R;
import com.user.quhua.base.BasePPW;
import com.user.quhua.util.SPUtil;

public class PayPopupWindow extends BasePPW implements View.OnClickListener {
    /**
     * Public so callers can fill in the coin amount, price and info text after construction;
     * tvPrice is also read back into the H5 URL.
     */
    public TextView tvXCoinNum;
    public TextView tvPrice;
    public TextView tvInfo;
    private RadioButton rbQQ;
    private RadioButton rbWx;
    private RadioButton rbAli;
    private RadioButton rbAliH5;

    private Listener mListener;

    public interface Listener {
        //1 qq 2 wx 3 ali
        void onPayType(int type);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public PayPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public int getRootViewId() {
        return R.layout.ppw_select_pay;
    }

    @Override
    public int getTopView() {
        return R.id.payGroup;
    }

    @Override
    public void initView(View view) {
        fById(R.id.btnPay).setOnClickListener(this);
        tvXCoinNum = fById(R.id.tvXCoinNum);
        tvPrice = fById(R.id.tvPrice);
        tvInfo = fById(R.id.tvInfo);
        rbQQ = fById(R.id.rbQQ);
        rbWx = fById(R.id.rbWx);
        rbAli = fById(R.id.rbAli);
        rbAliH5 = fById(R.id.rbAliH5);
        // The WeChat option is hidden, though onClick still maps it to type 2 if it is checked.
        rbWx.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnPay) {
            if (rbAliH5.isChecked()) {
                String uri = "https://pay.example/api/pay?uid=" + SPUtil.getUserInfo().getIdnumber() + "&price=" + tvPrice.getText() + "&type=2";
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } else {
                // Starts at 3, so the listener gets 3 when neither QQ nor WeChat is checked.
                int payType = 3;
                if (rbQQ.isChecked()) payType = 1;
                else if (rbWx.isChecked()) payType = 2;
                if (mListener != null) mListener.onPayType(payType);
            }
        }
        dismiss();
    }
}
