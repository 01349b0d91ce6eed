/*
 * Screen listing approval components with an optional create button. On view creation it sets up
 * the list, registers for bus events and asks the presenter for data. The model then calls
 * getApprovalComponentResult, which stores the button component, shows or hides the button and
 * builds the adapter. Tapping the button or a row shows a progress dialog and routes through
 * ComponetRouter. Every failure path opens SmsHaveNoneActivity, and every callback dismisses the
 * dialog. Bus events carrying a to-do count update the first row.
 */
package com.galvera.android.component.sms.approval.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sms.approval.SmsApprovalRC;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.decorator.QDCEventBus;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sms.approval.adapter.ApprovalDataInfoAdapter;
import com.galvera.android.component.sms.approval.contract.SmsApprovalContract;
import com.galvera.android.component.sms.approval.databinding.FragmentSmsApprovalBinding;
import com.galvera.android.component.sms.approval.presenter.SmsApprovalPresenter;
import com.galvera.android.component.sms.base.bean.ToDoNumDto;
import com.galvera.android.component.sms.base.ui.activity.SmsHaveNoneActivity;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = SmsApprovalRC.SmsApprovalFragment)
@CreatePresenter(SmsApprovalPresenter.class)
public class SmsApprovalFragment extends BaseFragment<SmsApprovalContract.Presenter> implements SmsApprovalContract.View {
    private Component btnComponent;
    private FragmentSmsApprovalBinding approvalBinding;
    /**
     * Backing list that the adapter shares; it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<Component> commonDataList = new ArrayList<>();
    private ApprovalDataInfoAdapter dataInfoAdapter;
    /**
     * Built in initViewListener; the click handlers and cancelDialog rely on it existing by then.
     */
    private QDCDialog progressDialog;

    public SmsApprovalFragment() {
    }

    public static SmsApprovalFragment newInstance(String param1, String param2) {
        SmsApprovalFragment fragment = new SmsApprovalFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        approvalBinding = FragmentSmsApprovalBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so events are only handled while a
        // view exists.
        QDCEventBus.getDefault().register(this);
        // Must run before the presenter call, so the dialog exists before any result or click can
        // need it.
        initViewListener();
        initApprovalDataRv();
        // Called after the binding exists, because the result callback writes to approvalBinding.
        mPresenter.getApprovalComponentResult();
        return approvalBinding.getRoot();
    }

    /**
     * 未处理数据list
     */
    private void initApprovalDataRv() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        approvalBinding.approvalRvData.setLayoutManager(layoutManager);
        // Fixed size lets the list skip re-measuring itself when items change.
        approvalBinding.approvalRvData.setHasFixedSize(true);
        approvalBinding.approvalRvData.setNestedScrollingEnabled(true);
    }

    /**
     * A new adapter is created on every non-empty result and replaces the previous one.
     */
    private void initApprovalDataAdapter() {
        dataInfoAdapter = new ApprovalDataInfoAdapter(getActivity(), commonDataList);
        approvalBinding.approvalRvData.setAdapter(dataInfoAdapter);
        // A row tap shows the dialog first, and getH5ViewDetail dismisses it on every outcome.
        dataInfoAdapter.setOnClickListener((position, component) -> {
            progressDialog.show();
            getH5ViewDetail(component);
        });
    }

    private void initViewListener() {
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(getActivity(), "请稍候", true);
        approvalBinding.approvalBtnCreateData.setOnClickListener(v -> {
            progressDialog.show();
            // A null button component skips routing; the button is hidden in that case, so this
            // path is not normally reached.
            if (null != btnComponent) {
                getH5ViewDetail(btnComponent);
            }
        });
    }

    /**
     * 根据path拿到目标页面的h5view
     */
    private void getH5ViewDetail(Component component) {
        // A component with no route or an empty route URL goes straight to the fallback page
        // instead of being routed.
        if (null == component || null == component.getRoute() || StringUtils.isEmpty(component.getRoute().getRouteUrl())) {
            goToNotHavePage();
            cancelDialog();
            return;
        }
        // The launcher is looked up by path each time. Found and arrival only dismiss the dialog,
        // while lost, interrupt and error also open the fallback page.
        ComponetRouter.go(this, (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation(), component, -1, new RouteCallBack() {
            @Override
            public void onFound(ComponentRoute card) {
                cancelDialog();
            }

            @Override
            public void onLost(ComponentRoute card) {
                goToNotHavePage();
                cancelDialog();
            }

            @Override
            public void onArrival(ComponentRoute card) {
                cancelDialog();
            }

            @Override
            public void onInterrupt(ComponentRoute card) {
                goToNotHavePage();
                cancelDialog();
            }

            @Override
            public void onError(String error, ComponentRoute card) {
                goToNotHavePage();
                cancelDialog();
            }
        });
    }

    private void goToNotHavePage() {
        Intent notExit = new Intent(getActivity(), SmsHaveNoneActivity.class);
        startActivity(notExit);
    }

    private void cancelDialog() {
        // Checks isShowing because several callbacks can call this for the same navigation.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取审批组件数据
     */
    @Override
    public void getApprovalComponentResult(Component btnComponent, List<Component> commonDataList) {
        this.btnComponent = btnComponent;
        // The button is shown only when the model found a "LAUNCH_PROCESS" child.
        approvalBinding.approvalBtnCreateData.setVisibility(btnComponent != null ? View.VISIBLE : View.GONE);
        // An empty result keeps the previous list and adapter, so no adapter is created when there
        // is no data.
        if (!ListEmptyUtil.isEmpty(commonDataList)) {
            this.commonDataList.clear();
            this.commonDataList.addAll(commonDataList);
            initApprovalDataAdapter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetToDoNumEvent(ToDoNumDto toDoNumDto) {
        if (dataInfoAdapter != null && toDoNumDto != null) {
            dataInfoAdapter.resetUserToDoNum(toDoNumDto.getToDoNum());
            // Only position 0 is refreshed, so the count is expected to be shown in the first row.
            dataInfoAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        QDCEventBus.getDefault().unregister(this);
    }
}
