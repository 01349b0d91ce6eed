/*
 * Wraps another adapter and adds an optional header view at position 0 and an optional footer view
 * at the last position. The item count is the inner count plus one for each non-null view. Those
 * slots get their own view types and holders that are never bound; every other position is
 * forwarded to the inner adapter, shifted down by one when a header exists. Set the views before
 * the list is laid out, and refresh through notifyDataChanged so both adapters are notified.
 */
package com.galvera.mobile.base.widget.qdcfishboneview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeadAndFootAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //正常布局
    private static final int NORMAL=1002;
    //头部
    private static final int HEAD=1001;
    //尾部
    private static final int FOOT=1003;
    private View mHeadView;
    private View mFootView;
    private RecyclerView.Adapter internalAdapter;

    public HeadAndFootAdapterWrapper(RecyclerView.Adapter internalAdapter) {
        this.internalAdapter=internalAdapter;
        // Without a header or footer the wrapper passes positions through unchanged and adds
        // nothing to the count.
        mHeadView=null;
        mFootView=null;
    }

    /**
     * Either argument may be null to leave out that end; this does not notify the RecyclerView by
     * itself.
     */
    public void addHeadAndFootView(View headView,View footView){
        mHeadView=headView;
        mFootView=footView;
    }

    public void notifyDataChanged() {
       internalAdapter.notifyDataSetChanged();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==HEAD){
            return new HeadAndFootViewHolder(mHeadView);
        }
        if(viewType==FOOT){
            return new HeadAndFootViewHolder(mFootView);
        }
        // The inner adapter always receives NORMAL as viewType here, whatever types it defines
        // itself.
        return internalAdapter.createViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadAndFootViewHolder){
            return;
        }
        // 有头部时内部适配器的位置需减一
        internalAdapter.onBindViewHolder(holder,null !=mHeadView? position-1 : position);
    }

    @Override
    public int getItemCount() {
        int count= internalAdapter.getItemCount();
        if(null !=mHeadView){
            count++;
        }
        if(null !=mFootView){
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if(null !=mHeadView && 0==position){
            return HEAD;
        }
        // With 5 inner items plus a header and a footer the count is 7, so the footer sits at
        // position 6 and the header at 0.
        if(null !=mFootView && getItemCount()-1 ==position){
            return FOOT;
        }
        return NORMAL;
    }

    /**
     * 功能描述: 头尾部适配器
     *
     */
    public class HeadAndFootViewHolder extends RecyclerView.ViewHolder {
        HeadAndFootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
