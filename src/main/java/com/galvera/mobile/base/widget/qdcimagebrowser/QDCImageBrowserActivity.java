package com.galvera.mobile.base.widget.qdcimagebrowser;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcimagebrowser.bean.ImageBrowserEntity;
import com.galvera.mobile.base.widget.qdcimagebrowser.config.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * 大图浏览：左右翻页，数字指示器，点击关闭。设置由 QDCImageBrowser 通过静态的 imageBrowserConfig 传入
 */
public class QDCImageBrowserActivity extends AppCompatActivity {

    public static ImageBrowserConfig imageBrowserConfig;
    private static QDCImageBrowserActivity sActivity;

    private ImageBrowserConfig mConfig;
    private ViewPager mViewPager;
    private TextView mTvNumber;
    private ImagePagerAdapter mAdapter;
    private int mCurrentPosition;
    private ImageView mCurrentImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        mConfig = imageBrowserConfig;
        if (mConfig == null) {
            finish();
            return;
        }
        sActivity = this;
        mViewPager = findViewById(R.id.viewpager_browser);
        mTvNumber = findViewById(R.id.tv_number_indicator);
        mTvNumber.setVisibility(mConfig.isIndicatorHide() ? View.GONE : View.VISIBLE);
        if (mConfig.getCustomShadeView() != null) {
            View shade = mConfig.getCustomShadeView();
            if (shade.getParent() != null) {
                ((ViewGroup) shade.getParent()).removeView(shade);
            }
            ((FrameLayout) findViewById(R.id.fl_browser_root)).addView(shade);
        }
        mAdapter = new ImagePagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                updateIndicator();
                if (mConfig.getOnPageChangeListener() != null) {
                    mConfig.getOnPageChangeListener().onPageSelected(position);
                }
            }
        });
        mCurrentPosition = Math.max(0, Math.min(mConfig.getPosition(), mAdapter.getCount() - 1));
        mViewPager.setCurrentItem(mCurrentPosition, false);
        updateIndicator();
    }

    private void updateIndicator() {
        mTvNumber.setText((mCurrentPosition + 1) + "/" + mAdapter.getCount());
    }

    /**
     * 有图片视频列表时用它，否则用地址列表
     */
    private boolean useDtoList() {
        return mConfig.getImageDtoList() != null && mConfig.getImageDtoList().size() > 0;
    }

    private String getUrl(int position) {
        return useDtoList() ? mConfig.getImageDtoList().get(position).getUrl() : mConfig.getImageList().get(position);
    }

    @Override
    public void finish() {
        super.finish();
        if (mConfig != null && mConfig.getActivityExitAnime() != 0) {
            overridePendingTransition(0, mConfig.getActivityExitAnime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sActivity == this) {
            sActivity = null;
            if (!isChangingConfigurations()) {
                imageBrowserConfig = null;
            }
        }
    }

    private void removeAt(int position) {
        if (position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        if (useDtoList()) {
            mConfig.getImageDtoList().remove(position);
        } else {
            mConfig.getImageList().remove(position);
        }
        if (mAdapter.getCount() == 0) {
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        mCurrentPosition = mViewPager.getCurrentItem();
        updateIndicator();
    }

    public static FragmentActivity getCurrentActivity() {
        return sActivity;
    }

    public static void finishActivity() {
        if (sActivity != null) {
            sActivity.finish();
        }
    }

    public static ImageView getCurrentImageView() {
        return sActivity == null ? null : sActivity.mCurrentImageView;
    }

    public static int getCurrentPosition() {
        return sActivity == null ? 0 : sActivity.mCurrentPosition;
    }

    public static ViewPager getViewPager() {
        return sActivity == null ? null : sActivity.mViewPager;
    }

    public static void removeImage(int position) {
        if (sActivity != null) {
            sActivity.removeAt(position);
        }
    }

    public static void removeCurrentImage() {
        removeImage(getCurrentPosition());
    }

    public static ArrayList<String> getImageList() {
        return sActivity == null ? null : sActivity.mConfig.getImageList();
    }

    public static ArrayList<ImageBrowserEntity> getImageDtoList() {
        return sActivity == null ? null : sActivity.mConfig.getImageDtoList();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (useDtoList()) {
                return mConfig.getImageDtoList().size();
            }
            return mConfig.getImageList() == null ? 0 : mConfig.getImageList().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(QDCImageBrowserActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final String url = getUrl(position);
            Glide.with(QDCImageBrowserActivity.this).load(url).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (useDtoList() && mConfig.getImageDtoList().get(position).getType() == ImageBrowserEntity.TYPE_VIDEO
                            && mConfig.getOnVideoClickListener() != null) {
                        mConfig.getOnVideoClickListener().onVideoClick(QDCImageBrowserActivity.this, position, mConfig.getImageDtoList().get(position));
                    } else if (mConfig.getOnClickListener() != null) {
                        mConfig.getOnClickListener().onClick(QDCImageBrowserActivity.this, imageView, position, url);
                    } else {
                        finish();
                    }
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mConfig.getOnLongClickListener() != null) {
                        mConfig.getOnLongClickListener().onLongClick(QDCImageBrowserActivity.this, imageView, position, url);
                        return true;
                    }
                    return false;
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mCurrentImageView = (ImageView) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
