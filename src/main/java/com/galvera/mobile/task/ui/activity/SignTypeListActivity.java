/*
 * Shows the electronic sign records of one flight, identified by flightId, in a three-column grid
 * and lets the user open one for editing. onCreate builds the list and its listeners, then asks
 * the presenter for the records; getSignListSuccess or getSignListError ends the loading or
 * refresh state. Tapping a record opens the sign edit screen for request 3241, but only once the
 * record exists and, for special types, once the matching ordinary sign has been signed. A result
 * with the refresh flag set reloads the list.
 */
package com.galvera.mobile.task.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.mobile.task.TaskRc;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;
import com.galvera.mobile.base.widget.widget.GlideSpacingItemDecoration;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.adapter.EorderTypeListAdapter;
import com.galvera.mobile.task.bean.SignDto;
import com.galvera.mobile.task.contract.SignListContract;
import com.galvera.mobile.task.presenter.SignListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = TaskRc.CSSignTypeListActivity)
@CreatePresenter(SignListPresenter.class)
public class SignTypeListActivity extends BaseActivity<SignListContract.Presenter> implements SignListContract.View {

    private QDCRecyclerView rvSign;
    private EorderTypeListAdapter adapter;
    /**
     * Same instance is handed to the adapter, so the list is only cleared and refilled in place,
     * never reassigned.
     */
    private List<SignDto> signDtoList = new ArrayList<>();
    public static final String AUTO_FLIGHTID="flightId";
    @Autowired(name = AUTO_FLIGHTID)
    long flightId;

    /**
     * Style codes compared with SignDto.getStyleCode(); in checkRightOfEdit SPECIAL depends on
     * NORMAL and UNNORSPEC depends on UNNORMAL.
     */
    public static String EORDER_TYPE_NORMAL="NORMAL";//正常优先
    public static String EORDER_TYPE_UNNORMAL="UNNORMAL";//不正常优先
    //编辑特殊报文单需要先维护普通，此类常量类型标准代码
    public static String EORDER_TYPE_SPECIAL="SPECIAL";//特殊
    public static String EORDER_TYPE_UNNORSPEC="UNNORSPEC";//不正常特殊
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_sign_list);
        initToolBar();
        setToolbarTitle("电子签单");
        initView();
        initRv();
        initListener();
        onLoadRetry();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if (mPresenter != null) {
            mPresenter.getSignList(flightId);
            // The loading view covers the inner RecyclerView until a success or error callback
            // replaces it.
            showLoading(rvSign.getRecyclerView(), "");
        }
    }

    public void initView() {
        rvSign = findViewById(R.id.rv_sign);
    }

    private void initRv() {
        rvSign.setRefreshEnable(true);
        rvSign.setLoadMoreEnable(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvSign.getRecyclerView().setLayoutManager(gridLayoutManager);
        adapter = new EorderTypeListAdapter(this, signDtoList);
        rvSign.setAdapter(adapter);
        // The guard keeps the spacing decoration from being added a second time if initRv runs
        // again on the same view.
        if(rvSign.getRecyclerView().getItemDecorationCount() == 0){
            rvSign.getRecyclerView().addItemDecoration(new GlideSpacingItemDecoration(this, 3, 16, true));
        }
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        adapter.setOnClickListener(position -> {
            // A record without an id has no sign yet, so tapping it only shows a notice and never
            // opens the editor.
            if(signDtoList.get(position).getId()==null){
                QDCDialogUtils.showMessageDialogPositive(this,"签单未生成");
            }else {
                SignDto signDto = signDtoList.get(position);
                String msg=checkRightOfEdit(signDto.getStyleCode());//校验特殊不正常优先的权限
                // An empty message means no ordinary sign is blocking this one.
                if(StringUtils.isEmpty(msg)){
                    Postcard postcard = ARouter.getInstance().build("/flightGuarantee/CSSignEditActivity")
                            .withString("type", signDto.getStyleName()).withString("type_code", signDto.getStyleCode()).withLong("sign_id", signDto.getId()).withLong(AUTO_FLIGHTID,flightId).withBoolean("is_special",signDto.isSpecial());  //普通,特殊判断
                    // completion resolves the route's destination class, which lets an explicit
                    // Intent be started for a result instead of plain navigation.
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(this, postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    // 3241 is the request code matched in onActivityResult.
                    startActivityForResult(intent, 3241);
                }else{
                    ToastUtils.showToast(msg+"尚未签字，请继续维护");
                }

            }

        });

        if (rvSign != null) {
            // Pull-to-refresh reloads without the full loading view; the callbacks stop the
            // refresh spinner.
            rvSign.setOnRefreshListener(() -> mPresenter.getSignList(flightId));
        }
    }

    /**
     * 校验特殊签单的编辑权限：
     * 对应的普通签单（正常或不正常）尚未签字时，返回其名称，否则返回空串
     */
    private String checkRightOfEdit(String code){
        String msg="";
        if(EORDER_TYPE_SPECIAL.equals(code)){
            for(SignDto signDto:signDtoList){
                if(EORDER_TYPE_NORMAL.equals(signDto.getStyleCode())&&StringUtils.isEmpty(signDto.getSignAddress())){
                    msg=signDto.getStyleName();
                    break;
                }
            }
        }else if(EORDER_TYPE_UNNORSPEC.equals(code)){
            for(SignDto signDto:signDtoList){
                if(EORDER_TYPE_UNNORMAL.equals(signDto.getStyleCode())&&StringUtils.isEmpty(signDto.getSignAddress())){
                    msg=signDto.getStyleName();
                    break;
                }
            }
        }
        return msg;
    }

    @Override
    public void getSignListSuccess(List<SignDto> dtos) {
        // Only a pull-to-refresh load has a spinner to stop; the first load ends through
        // showLoadSuccess below.
        if (rvSign != null && rvSign.isRefreshing()) rvSign.stopRefresh();
        signDtoList.clear();
        signDtoList.addAll(dtos);
        adapter.notifyDataSetChanged();
        showLoadSuccess(rvSign.getRecyclerView());
    }

    @Override
    public void getSignListError(String error) {
        if (rvSign != null) {
            if (rvSign.isRefreshing()) rvSign.stopRefresh();
            showLoadFailed(rvSign.getRecyclerView(), error, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 3241){
            if(data!=null){
                // A missing extra counts as true, so any OK result with data triggers a refresh
                // unless the editor explicitly sends false.
                boolean less = data.getBooleanExtra("SignEditActivity_refresh", true);
                if(less){
                    rvSign.startRefresh();
                }
            }
        }
    }
}
