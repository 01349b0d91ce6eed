package com.galvera.mobile.base.widget.qdcrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcrecyclerview.footview.BaseFooterView;
import com.galvera.mobile.base.widget.qdcrecyclerview.footview.DefaultFooterView;
import com.galvera.mobile.base.widget.qdcrecyclerview.listener.OnErrorListener;
import com.galvera.mobile.base.widget.qdcrecyclerview.listener.OnLoadMoreListener;
import com.galvera.mobile.base.widget.qdcrecyclerview.listener.OnNoMoreListener;
import com.galvera.mobile.base.widget.qdcrecyclerview.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载更多的列表。
 * 列表滑到底部的底部视图时自动加载更多；没有更多或出错后点击底部视图分别回调 OnNoMoreListener、OnErrorListener。
 */
public class QDCRecyclerView extends FrameLayout {

    private static final int STATE_LOADING = 0;
    private static final int STATE_NO_MORE = 1;
    private static final int STATE_ERROR = 2;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseFooterView mFooterView;
    private FooterAdapter mFooterAdapter;

    private boolean mLoadMoreEnable = true;
    private boolean mIsRefreshing;
    private boolean mIsLoadingMore;
    private int mFooterState = STATE_LOADING;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnNoMoreListener mOnNoMoreListener;
    private OnErrorListener mOnErrorListener;

    public QDCRecyclerView(Context context) {
        this(context, null);
    }

    public QDCRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QDCRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_recycle_recyclerview, this);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mFooterView = new DefaultFooterView(context);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterView.onLoadMore();
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFooterState == STATE_ERROR && mOnErrorListener != null) {
                    mOnErrorListener.onError();
                } else if (mFooterState == STATE_NO_MORE && mOnNoMoreListener != null) {
                    mOnNoMoreListener.onNoMore();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 上滑到底即加载下一页
                if (dy > 0 && !recyclerView.canScrollVertically(1) && mLoadMoreEnable && mFooterState == STATE_LOADING
                        && !mIsRefreshing && !mIsLoadingMore && mOnLoadMoreListener != null) {
                    onLoadMore();
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private void refresh() {
        mIsRefreshing = true;
        startLoadMore();
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * 列表外包一层底部视图，调用方仍通知自己的 adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mFooterAdapter = new FooterAdapter(adapter);
        mRecyclerView.setAdapter(mFooterAdapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        if (mFooterAdapter != null) {
            mFooterAdapter.notifyDataSetChanged();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setOnNoMoreListener(OnNoMoreListener listener) {
        mOnNoMoreListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * 显示刷新动画并回调 OnRefreshListener
     */
    public void startRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    public void stopRefresh() {
        mIsRefreshing = false;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    /**
     * 底部视图进入加载中
     */
    public void onLoadMore() {
        mIsLoadingMore = true;
        mFooterState = STATE_LOADING;
        mFooterView.onLoadMore();
    }

    /**
     * 没有更多或出错后，重新允许滑到底部加载
     */
    public void startLoadMore() {
        mFooterState = STATE_LOADING;
        mFooterView.onLoadMore();
    }

    public void stopLoadingMore() {
        mIsLoadingMore = false;
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public void onNoMore(CharSequence noMore) {
        mIsLoadingMore = false;
        mFooterState = STATE_NO_MORE;
        mFooterView.onNoMore(noMore);
    }

    public void onError(CharSequence error) {
        mIsLoadingMore = false;
        mFooterState = STATE_ERROR;
        mFooterView.onError(error);
    }

    /**
     * 在内容之后加一项底部视图；内容为空或关闭加载更多时不显示
     */
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        private final RecyclerView.Adapter mInnerAdapter;

        FooterAdapter(RecyclerView.Adapter innerAdapter) {
            mInnerAdapter = innerAdapter;
            mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean hasFooter() {
            return mLoadMoreEnable && mInnerAdapter.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            return mInnerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == mInnerAdapter.getItemCount()) {
                return TYPE_FOOTER;
            }
            return mInnerAdapter.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                if (mFooterView.getParent() != null) {
                    ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
                }
                return new RecyclerView.ViewHolder(mFooterView) {
                };
            }
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position < mInnerAdapter.getItemCount()) {
                mInnerAdapter.onBindViewHolder(holder, position);
            }
        }
    }
}
