/*
 * Feeds a ViewPager an endless banner loop. getCount reports Integer.MAX_VALUE, and each page
 * position is taken modulo the list size to pick a HomeBannerInfo. Glide loads that item's local
 * drawable id into a new ImageView, which is added to the container and removed again in
 * destroyItem. A tap passes the page's banner to the listener.
 */
package com.galvera.android.component.sms.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galvera.android.component.sms.home.bean.HomeBannerInfo;

import java.util.List;

public class PagerBannerAdapter extends PagerAdapter {

    private final List<HomeBannerInfo> bannerList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PagerBannerAdapter(List<HomeBannerInfo> bannerList, Context context) {
        this.bannerList = bannerList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // For example, with 3 banners position 7 shows index 1. An empty list makes this modulo
        // throw ArithmeticException.
        final int currPos = position % (bannerList.size());
        HomeBannerInfo info = bannerList.get(currPos);
        imageView.setVisibility(View.VISIBLE);
        container.addView(imageView);
        if (context != null) {
            // getLocal must be text that parses as an int resource id, or Integer.valueOf throws
            // NumberFormatException. Nothing loads when context is null.
            Glide.with(context).load(Integer.valueOf(info.getLocal())).into(imageView);
        }
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onViewPagerClick(info);
            }
        });
        return imageView;
    }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is its ImageView, so comparing identity matches a view to its
        // page.
        return view == o;
    }
    public interface OnItemClickListener{
        void onViewPagerClick(HomeBannerInfo item);
    }
}
