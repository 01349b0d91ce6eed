package com.galvera.mobile.base.widget.qdcrecyclerview.footview;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvera.mobile.base.widget.R;

/**
 * QDCRecyclerView 默认的底部视图：加载中显示进度，没有更多和出错时显示文字
 */
public class DefaultFooterView extends BaseFooterView {

    private ProgressBar pbFooter;
    private TextView tvFooter;

    public DefaultFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_recycle_footview, this);
        pbFooter = findViewById(R.id.pb_footer);
        tvFooter = findViewById(R.id.tv_footer);
    }

    @Override
    public void onLoadMore() {
        pbFooter.setVisibility(VISIBLE);
        tvFooter.setText("正在加载...");
    }

    @Override
    public void onNoMore() {
        onNoMore("没有更多了");
    }

    @Override
    public void onNoMore(CharSequence noMore) {
        pbFooter.setVisibility(GONE);
        tvFooter.setText(noMore);
    }

    @Override
    public void onNoMore(SpannableString noMore) {
        onNoMore((CharSequence) noMore);
    }

    @Override
    public void onError(CharSequence error) {
        pbFooter.setVisibility(GONE);
        tvFooter.setText(error);
    }
}
