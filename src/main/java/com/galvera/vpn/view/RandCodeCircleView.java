/*
 * Compound layout that shows one number taken from a RandCodeLayout.ClickPoint. The two-argument
 * constructor inflates its layout into itself and hands the number to a GarsadexTextView, and
 * setPoint swaps the point and refreshes that text.
 */
package com.galvera.vpn.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.galvera.vpn.R;

public class RandCodeCircleView extends RelativeLayout {

    private GarsadexTextView tvNum;
    private Context context;
    private View view;
    private RandCodeLayout.ClickPoint mPoint;

    public RandCodeCircleView(Context context) {
        super(context);
    }

    public RandCodeCircleView(Context context, RandCodeLayout.ClickPoint point) {
        super(context);
        this.context = context;

        this.mPoint = point;
        // initViews reads both context and mPoint, so both must be assigned before it runs.
        initViews();
    }

    protected void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.randcode_cricle_view, this, true);
        tvNum = (GarsadexTextView) view.findViewById(R.id.tvNum);

        tvNum.setText(mPoint.getNum() + "");
    }

    public int getNum() {
        return mPoint.getNum();
    }

    public void setPoint(RandCodeLayout.ClickPoint point) {
        this.mPoint = point;
        tvNum.setText(mPoint.getNum() + "");
    }
}
