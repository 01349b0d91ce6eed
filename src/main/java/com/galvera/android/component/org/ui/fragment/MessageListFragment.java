package com.galvera.android.component.org.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.org.contract.MsgContract;
import com.galvera.android.component.org.databinding.FragmentMsgListBinding;
import com.galvera.android.component.org.dto.ApprovalNoticeContentDto;
import com.galvera.android.component.org.dto.ApprovalNoticeDto;
import com.galvera.android.component.org.dto.ContentProcessDto;
import com.galvera.android.component.org.dto.ContentTaskDto;
import com.galvera.android.component.org.presenter.MsgPresenter;
import com.galvera.android.component.org.ui.activity.MsgDetailActivity;
import com.galvera.android.component.org.ui.adapter.MsgListAdapter;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.component.RouteType;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.bean.BasePageResponse;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.SmsNoticeViewDetailBean;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.ui.dialog.RemindDialog;
import com.galvera.android.component.sms.base.utils.BaseProgressDialogUtils;
import com.galvera.android.component.sms.base.utils.BaseViewShowOrNullUtils;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(MsgPresenter.class)
public class MessageListFragment extends BaseFragment<MsgContract.Presenter> implements MsgContract.View {

    public static final String TYPE_SYSTEM_MESSAGE = "TYPE_SYSTEM_MESSAGE";
    public static final String TYPE_WORKFLOW_STATUS = "TYPE_WORKFLOW_STATUS";
    public static final String TYPE_USER_NOTICE = "TYPE_USER_NOTICE";

    private FragmentMsgListBinding msgListBinding;

    private QDCRecyclerView rvMsgList;

    private MsgListAdapter msgListAdapter;

    private List<MsgDto> msgSystemList = new ArrayList<>();


    private String type;

    private MessageUnReadViewModel viewModel;

    private int pageNum = 0;
    private final int pageSize = 50;


    public MessageListFragment() {
    }

    public MessageListFragment(String type) {
        this.type = type;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        msgListBinding = FragmentMsgListBinding.inflate(inflater, container,false);
        View inflate = msgListBinding.getRoot();
        if (TYPE_WORKFLOW_STATUS.equals(type) || TYPE_USER_NOTICE.equals(type)) {//待办 私信
            msgListBinding.llClearUnread.setVisibility(View.GONE);
        }
        initRv();
        setListener();
        refreshNoticeData();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MessageUnReadViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 0;
        onLoadRetry();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            pageNum = 0;
            onLoadRetry();
        }
    }

    private void setListener() {
        msgListBinding.llClearUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> msgIds = new ArrayList<>();
                for (MsgDto msgDto : msgSystemList) {
                    Integer readFlag = msgDto.getReadFlag();
                    if (readFlag == null || readFlag == 0) {
                        msgIds.add(msgDto.getId());
                    }
                }
                if (msgIds.size() > 0) {
                    mPresenter.setMsgRead(msgIds);
                }

            }
        });

    }

    private void initRv() {
        rvMsgList = msgListBinding.rvMsgList;
        rvMsgList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsgList.getRecyclerView().setHasFixedSize(true);
        msgListAdapter = new MsgListAdapter(getActivity(), msgSystemList, type);
        rvMsgList.setLoadMoreEnable(true);
        rvMsgList.setRefreshEnable(true);
        msgListAdapter.setOnClickListener(new MsgListAdapter.OnClickListener() {
            @Override
            public void onClick(int pos, MsgDto msgDto) {
                onItemClick(msgDto);
            }
        });
        rvMsgList.setAdapter(msgListAdapter);
        rvMsgList.setOnRefreshListener(()->{
            pageNum = 0;
            onLoadRetry();
        });
        rvMsgList.setOnLoadMoreListener(()->{
            pageNum ++;
            onLoadRetry();
        });
    }

    private void onItemClick(MsgDto msgDto) {
        if (msgDto == null) {
            return;
        }
        String type = msgDto.getType();
        if (TYPE_USER_NOTICE.equals(type)) {
            MustReadMessageQueueManager.getInstance().addMessage(getActivity(),msgDto);
        } else if (!TYPE_WORKFLOW_STATUS.equals(type)) {
            Integer readFlag = msgDto.getReadFlag();
            if (readFlag == null || 1 != readFlag) {
                List<String > ids = new ArrayList<>();
                ids.add(msgDto.getId());
                mPresenter.setMsgRead(ids);
            }
            if (!StringUtils.isEmpty(msgDto.getRouteUrl())) {
                Component component = convertSystermMsgComponent(msgDto);
                getH5ViewDetail(component);
            } else {
                startActivity(new Intent(getActivity(), MsgDetailActivity.class).putExtra(MsgDetailActivity.MSG, msgDto));
            }
        } else {
            String processInstanceId = msgDto.getProcessInstanceId(); //流程实例id msg跳详情必传参数
            String taskId = msgDto.getTaskId();//待办id  msg跳详情必传参数
            String routeName = msgDto.getRouteName();//获取路由名称
            if (!StringUtils.isEmpty(processInstanceId)){
                Component component = convertWorkFlowComponent(processInstanceId,taskId,routeName);
                getH5ViewDetail(component);
            }
        }
    }

    private Component convertWorkFlowComponent(String processInstanceId, String taskId,String processName) {
        Component component = new Component();
        ComponentRoute route = new ComponentRoute();
        Map<String, String> map = new HashMap<>();
        map.put("processId",processInstanceId);
        map.put("taskId",StringUtils.isEmpty(taskId) ? "": taskId);
        map.put("processName",!StringUtils.isEmpty(processName) ? processName:"");
        route.setRouteParams(GsonUtils.formateMapToJson(map));
        route.setRoutePath("/web/common");
        route.setRouteUrl("/index.html#/workflow-detail");
        route.setRouteType(RouteType.HYBRID.name());
        route.setRouteGroup(OaBaseConfig.WORK_RELOAD_STR);
        route.setRouteName(StringUtils.isEmpty(processName) ? "工作流": processName);
        component.setRoute(route);

        ComponentStyle style = new ComponentStyle();
        style.setText(StringUtils.isEmpty(processName) ? "工作流": processName);
        component.setStyle(style);

        component.setGroup(OaBaseConfig.WORK_RELOAD_STR);
        component.setGroupPath("/web/manager");
        component.setName(StringUtils.isEmpty(processName) ? "工作流": processName);
        return component;
    }

    private Component convertSystermMsgComponent(MsgDto msgDto) {
        Component component = new Component();
        ComponentRoute route = new ComponentRoute();
        Map<String, String> map = new HashMap<>();
        route.setRouteParams(GsonUtils.formateMapToJson(map));
        route.setRoutePath("/web/common");
        route.setRouteUrl(msgDto.getRouteUrl() + "");
        route.setRouteType(RouteType.HYBRID.name());
        route.setRouteGroup(msgDto.getRouteGroup() + "");
        String routeName = msgDto.getRouteName();
        route.setRouteName(StringUtils.isEmpty(routeName) ? "系统通知": routeName);
        component.setRoute(route);

        ComponentStyle style = new ComponentStyle();
        style.setText(StringUtils.isEmpty(routeName) ? "系统通知": routeName);
        component.setStyle(style);

        component.setGroup(msgDto.getRouteGroup() + "");
        component.setGroupPath("/web/manager");
        component.setName(StringUtils.isEmpty(routeName) ? "系统通知": routeName);
        return component;
    }

    private void refreshNoticeData() {
        try {
            LiveDataBus.get()
                    .with("userUnReadMsg")
                    .observe(this, new Observer<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            pageNum = 0;
                            onLoadRetry();
                        }
                    });
        } catch (Exception e){
            LogUtil.logDebug("LiveDataBus USER_UN_READ_MSG：", e.getMessage());
        }

    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        if (mPresenter != null) {
            showLoading(rvMsgList.getRecyclerView(), null);
            Map<String, String> data = new HashMap<>();
            if (TYPE_USER_NOTICE.equals(type)) {
                data.put("size",String.valueOf(pageSize));
                data.put("page",String.valueOf(pageNum));
                mPresenter.getPrivateNotice(data);
                mPresenter.getPivateNoticeUnreadCount();

            } else if (TYPE_WORKFLOW_STATUS.equals(type)) {
                data.put("legacy","0");
                data.put("size",String.valueOf(pageSize));
                data.put("page",String.valueOf(pageNum));
                mPresenter.getApprovalNotice(data);
            } else {
                data.put("type","0");
                data.put("size",String.valueOf(pageSize));
                data.put("page",String.valueOf(pageNum));
                mPresenter.getMsg(data);
            }
        }
    }

    @Override
    public void getPivateNoticeUnreadCountSuccess(int unreadCount) {
        viewModel.setTabUnread(0,unreadCount);
    }

    @Override
    public void getPivateNoticeUnreadCountFail(String msg) {
        viewModel.setTabUnread(0,0);
    }

    @Override
    public void getMsgSuccess(BasePageResponse<MsgDto> basePageResponse) {
        if (basePageResponse == null || basePageResponse.getContent() == null) {
            rvMsgList.stopRefresh();
            rvMsgList.stopLoadingMore();
            viewModel.setTabUnread(1,0);
            return;
        }
        int totalElements = basePageResponse.getTotalElements();
        //设置系统通知条数
        viewModel.setTabUnread(1,totalElements);

        List<MsgDto> content = basePageResponse.getContent();
        rvMsgList.stopRefresh();
        rvMsgList.stopLoadingMore();
        showLoadSuccess(rvMsgList.getRecyclerView());
        if (content.isEmpty() && pageNum == 0) {
            showEmpty(rvMsgList.getRecyclerView(), "暂无消息");
        } else if (content.size() < pageSize) {
            rvMsgList.onNoMore("-------到底啦-------");
        }
        if (pageNum == 0) {
            msgSystemList.clear();
        }
        msgSystemList.addAll(content);
        msgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMsgFail(String error) {
        rvMsgList.stopRefresh();
        rvMsgList.stopLoadingMore();
        showLoadFailed(rvMsgList.getRecyclerView(), "网络数据异常了，请重试", "重新加载");
        ToastUtils.showToast(error);
    }

    @Override
    public void getApprovalNoticeSuccess(ApprovalNoticeDto approvalNoticeDto) {
        if (approvalNoticeDto == null || approvalNoticeDto.getContent() == null) {
            rvMsgList.stopRefresh();
            rvMsgList.stopLoadingMore();
            viewModel.setTabUnread(2,0);
            return;
        }
        List<ApprovalNoticeContentDto> content = approvalNoticeDto.getContent();
        int totalElements = approvalNoticeDto.getTotalElements();
        //设置待办条数
        viewModel.setTabUnread(2,totalElements);

        rvMsgList.stopRefresh();
        rvMsgList.stopLoadingMore();
        showLoadSuccess(rvMsgList.getRecyclerView());
        if (content.isEmpty() && pageNum == 0) {
            showEmpty(rvMsgList.getRecyclerView(), "暂无消息");
        } else if (content.size() < pageSize) {
            rvMsgList.onNoMore("-------到底啦-------");
        }
        if (pageNum == 0) {
            msgSystemList.clear();
        }
        for (ApprovalNoticeContentDto approvalNoticeContentDto : content) {
            if (approvalNoticeContentDto == null) {
                continue;
            }
            ContentTaskDto task = approvalNoticeContentDto.getTask();
            ContentProcessDto processInstance = approvalNoticeContentDto.getProcessInstance();
            if (task == null || processInstance == null) {
                continue;
            }
            MsgDto msgDto = new MsgDto(TYPE_WORKFLOW_STATUS,
                    StringUtils.isEmpty(processInstance.getName()) ? "" : processInstance.getName(),
                    StringUtils.isEmpty(processInstance.getStartTime()) ? "" : processInstance.getStartTime(),
                    StringUtils.isEmpty(processInstance.getProcessDefinitionName()) ? "" : processInstance.getProcessDefinitionName(),
                    StringUtils.isEmpty(task.getProcessInstanceId()) ? "" : task.getProcessInstanceId(),
                    StringUtils.isEmpty(task.getId()) ? "" : task.getId(),
                    task.isUnread() ? 0 : 1);
            msgSystemList.add(msgDto);
        }
        msgListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getApprovalNoticeFail(String error) {
        rvMsgList.stopRefresh();
        rvMsgList.stopLoadingMore();
        ToastUtils.showToast(error);
        showLoadFailed(rvMsgList.getRecyclerView(), "网络数据异常了，请重试", "重新加载");
    }

    @Override
    public void getPrivateNoticeSuccess(List<SmsNoticeViewDetailBean> data) {
        rvMsgList.stopRefresh();
        rvMsgList.stopLoadingMore();
        showLoadSuccess(rvMsgList.getRecyclerView());
        if (data.isEmpty() && pageNum == 0) {
            showEmpty(rvMsgList.getRecyclerView(), "暂无消息");
        } else if (data.size() < pageSize) {
            rvMsgList.onNoMore("-------到底啦-------");
        }
        if (pageNum == 0) {
            msgSystemList.clear();
        }
        for (SmsNoticeViewDetailBean msgDto : data) {
            if (msgDto == null) {
                continue;
            }
            MsgDto msgDto1 = converMsgDto(msgDto);
            msgSystemList.add(msgDto1);
        }
        msgListAdapter.notifyDataSetChanged();
    }

    private static MsgDto converMsgDto(SmsNoticeViewDetailBean msgDto) {
        Integer id = msgDto.getId();
        List<SmsNoticeViewDetailBean.AttachmentFileInfosBean> attachmentFileInfos = msgDto.getAttachmentFileInfos();
        String content = msgDto.getContent();
        String title = msgDto.getTitle();
        String publishDeptName = msgDto.getPublishDeptName();
        String publishUserCname = msgDto.getPublishUserCname();
        String publishTime = msgDto.getPublishTime();

        MsgDto dto = new MsgDto();
        Boolean aBoolean = msgDto.getRead();
        if (aBoolean != null) {
            if (aBoolean)
                dto.setReadFlag(1);
            else
                dto.setReadFlag(0);
        }
        MsgDto.CustomDataBean customDataBean = new MsgDto.CustomDataBean();
        dto.setContent("您收到一条"+ msgDto.getTypeName()+",请及时处理!");
        if (!StringUtils.isEmpty(content)) {
            customDataBean.setContent(content);
        }
        if (!StringUtils.isEmpty(title)) {
            customDataBean.setTitle(title);
        }
        if (!StringUtils.isEmpty(publishDeptName)) {
            customDataBean.setBelongDept(publishDeptName);
        }
        if (!StringUtils.isEmpty(publishUserCname)) {
            customDataBean.setUserCname(publishUserCname);
        }

        if (!StringUtils.isEmpty(publishTime)) {
            customDataBean.setTime(publishTime);
            dto.setSendTime(publishTime);
        }
        ArrayList<MsgDto.CustomDataBean.AttachmentsBean> attachmentsBeans = new ArrayList<>();
        if (attachmentFileInfos != null && attachmentFileInfos.size() > 0) {
            for (SmsNoticeViewDetailBean.AttachmentFileInfosBean info : attachmentFileInfos) {
                if (info == null) {
                    continue;
                }
                String id1 = info.getId();
                Integer size = info.getSize();
                String name = info.getName();
                MsgDto.CustomDataBean.AttachmentsBean attachmentsBean = new MsgDto.CustomDataBean.AttachmentsBean();
                if (!StringUtils.isEmpty(id1)) {
                    attachmentsBean.setId(id1);
                }
                if (!StringUtils.isEmpty(name)) {
                    attachmentsBean.setName(name);
                }
                if (size != null) {
                    attachmentsBean.setSize(size);
                }
                attachmentsBeans.add(attachmentsBean);
            }
            customDataBean.setAttachments(attachmentsBeans);
        }

        if (id != null) {
            dto.setBusinessKey(id + "");
            dto.setId(id + "");
        }

        dto.setCustomData(customDataBean);
        dto.setType(TYPE_USER_NOTICE);
        String type = msgDto.getType();
        if (type != null ) {
            dto.setTypeCode(type);
        }
        return dto;
    }

    @Override
    public void getPrivateNoticeFail(String msg) {
        rvMsgList.stopRefresh();
        rvMsgList.stopLoadingMore();
        showLoadFailed(rvMsgList.getRecyclerView(), "网络数据异常了，请重试", "重新加载");
    }

    @Override
    public void setMsgReadSuccess(String msg) {
        pageNum = 0;
        onLoadRetry();
        LiveDataBus.get().with("userUnReadMsg").postData(null);
    }

    @Override
    public void setMsgReadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    public void getH5ViewDetail(Component component){
        IAppLauncher appLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
        ComponetRouter.go(this, appLauncher, component, -1, new RouteCallBack() {
            @Override
            public void onFound(ComponentRoute componentRoute) {
                dismissDialog();
            }
            @Override
            public void onLost(ComponentRoute componentRoute) {
                dismissDialog();
                initRemindDialog("模块加载异常，请稍候再试");
            }
            @Override
            public void onArrival(ComponentRoute componentRoute) {
                dismissDialog();
            }
            @Override
            public void onInterrupt(ComponentRoute componentRoute) {
                dismissDialog();
                initRemindDialog("模块加载异常，请稍候再试");
            }
            @Override
            public void onError(String s, ComponentRoute componentRoute) {
                dismissDialog();
                initRemindDialog("模块加载异常，请稍候再试");
            }
        });
    }
    private void dismissDialog() {
        BaseProgressDialogUtils.closeLoadingDialog();
    }
    private void initRemindDialog(String remindContent) {
        if (BaseViewShowOrNullUtils.isActivityDestroy(getActivity())) {
            return;
        }
        RemindDialog.showMessageDialog(getActivity(), remindContent, new RemindDialog.onClickListener() {
            @Override
            public void confirm() {
            }
            @Override
            public void cancel() {
            }
        }, 1, true, false);
    }
}
