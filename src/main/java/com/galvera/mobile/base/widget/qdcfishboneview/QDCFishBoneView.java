/*
 * Shows dispatch progress items in a horizontal, overlapping list with a head view before them and
 * a foot view after them. The constructor inflates the layout, sets up the RecyclerView and wraps
 * the item adapter in HeadAndFootAdapterWrapper. Callers fill the list with setDispatchList and
 * must then call refreshView, because filling alone notifies nothing. A tap marks every item whose
 * dispatch id matches the tapped one as selected, redraws, and passes the position to the
 * listener.
 */
package com.galvera.mobile.base.widget.qdcfishboneview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvera.mobile.base.widget.R;
import com.galvera.mobile.base.widget.qdcfishboneview.adapter.FishBoneAdapter;
import com.galvera.mobile.base.widget.qdcfishboneview.adapter.HeadAndFootAdapterWrapper;
import com.galvera.mobile.base.widget.qdcfishboneview.dto.FishBoneItemDto;
import com.galvera.mobile.base.widget.qdcfishboneview.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 运输工具调度进度
 */
public class QDCFishBoneView extends FrameLayout {
    private Context context;

    /**
     * Inflated with rvFishbone as parent but not attached, so the wrapper can place them itself.
     */
    private View headView;
    private View footView;

    private RecyclerView rvFishbone;
    private FishBoneAdapter adapter;
    private HeadAndFootAdapterWrapper headAndFootAdapterWrapper;
    //调度列表
    private List<FishBoneItemDto> list = new ArrayList<>();
    //鱼骨结构点击事件
    private onClickListener listener;

    public QDCFishBoneView(@NonNull Context context) {
        this(context,null);
    }

    public QDCFishBoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QDCFishBoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setQDCFishBoneView();
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    private void setQDCFishBoneView(){
        setView();
    }

    private void setView(){
        // Inflates into this FrameLayout, so the returned view is this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fishbone_view, this);
        rvFishbone = view.findViewById(R.id.rv_fishbone);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //水平方向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFishbone.setLayoutManager(layoutManager);
        //设置间距
        rvFishbone.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildPosition(view);
                //偏移
                if (position != 0) {
                    // The negative 20 dp offset pulls every item after position 0 leftward over
                    // its neighbour.
                    outRect.left = ScreenUtil.dp2px(-20);
                }
            }
        });
        //初始化调度适配器
        adapter = new FishBoneAdapter(context, list);
        // The wrapper field is read when a tap happens; by then it has been assigned below.
        adapter.setListener(new FishBoneAdapter.onCliclListener() {
            @Override
            public void onClick(int position) {
                //设置当前UI显示
                for (FishBoneItemDto dto : list) {
                    // Matching is by dispatch id, not position, so duplicate ids all become
                    // selected.
                    if(dto.getDispatchId().equals(list.get(position).getDispatchId())){
                        dto.setSelected(true);
                    }else {
                        dto.setSelected(false);
                    }
                }
                // Notifies the wrapper, not the inner adapter, so the head and foot positions stay
                // consistent.
                headAndFootAdapterWrapper.notifyDataChanged();
                if(listener != null){
                    // Called only after the selection flags are updated.
                    listener.onClick(position);
                }
            }
        });
        //初始化头布局脚布局
        headAndFootAdapterWrapper = new HeadAndFootAdapterWrapper(adapter);
        headView = LayoutInflater.from(context).inflate(R.layout.adapter_fishbone_head,rvFishbone,false);
        footView = LayoutInflater.from(context).inflate(R.layout.adapter_fishbone_foot,rvFishbone,false);
        headAndFootAdapterWrapper.addHeadAndFootView(headView,footView);
        //加载适配器
        rvFishbone.setAdapter(headAndFootAdapterWrapper);
    }

    public interface onClickListener{
        void onClick(int position);
    }

    /**
     * 设置当前调度点背景图
     * @param resID
     */
    public void setDispatchSelectedDrawable(int resID){
        // The drawable goes to the inner adapter only; call refreshView to show it.
        if(adapter != null){
            adapter.setSelectedDrawable(resID);
        }
    }

    /**
     * 设置调度进度
     * @param list
     */
    public void setDispatchList(List<FishBoneItemDto> list){
        // Refills the existing list in place, keeping the same object that was handed to the
        // adapter.
        this.list.clear();
        this.list.addAll(list);
    }

    /**
     * 刷新
     */
    public void refreshView(){
        if(headAndFootAdapterWrapper != null){
            headAndFootAdapterWrapper.notifyDataChanged();
            // Runs the layout animation on the next layout pass after the data change.
            rvFishbone.scheduleLayoutAnimation();
        }
    }


}
