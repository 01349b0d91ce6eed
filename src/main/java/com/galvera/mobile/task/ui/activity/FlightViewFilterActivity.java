package com.galvera.mobile.task.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.TaskRc;
import com.galvera.mobile.task.adapter.FlightViewFilterAdapter;
import com.galvera.mobile.task.bean.FlightViewFilterDto;
import com.galvera.mobile.task.bean.FlightViewFilterItemDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightViewFilterContract;
import com.galvera.mobile.task.presenter.FlightViewFilterPresenter;
import com.galvera.mobile.task.util.TaskSPHelper;

import java.util.List;

/**
 * 视图配置：列表视图和卡片视图各自显示哪些字段
 */
@Route(path = TaskRc.FlightViewFilterActivity)
@CreatePresenter(FlightViewFilterPresenter.class)
public class FlightViewFilterActivity extends BaseActivity<FlightViewFilterContract.Presenter> implements FlightViewFilterContract.View {

    public static final String FLIGHT_VIEW_FILTER_REFRESH = "FlightViewFilterActivity_refresh";

    private FlightViewFilterDto filterDto;
    private String userId;
    private QDCDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_flight_view_filter);
        initToolBar();
        setToolbarTitle("视图配置");
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "正在保存", false);
        // 与航班列表相同，按当前用户读取缓存的视图配置
        IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        UserInfoDto userInfoDto = JsonUtils.fromJson((String) provider.syncExecute(8, null), UserInfoDto.class);
        userId = userInfoDto.getId();
        filterDto = TaskSPHelper.getFlightViewFilter(userId);
        initRv(findViewById(R.id.rv_view_filter_list), filterDto.getTypeListShow());
        initRv(findViewById(R.id.rv_view_filter_card), filterDto.getTypeCardShow());
    }

    private void initRv(RecyclerView rv, List<FlightViewFilterItemDto> list) {
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        FlightViewFilterAdapter adapter = new FlightViewFilterAdapter(this, list);
        adapter.setOnClickListener((position, select) -> {
            list.get(position).setSelect(select);
            adapter.notifyItemChanged(position);
        });
        rv.setAdapter(adapter);
    }

    /**
     * 选中项名称，每项后接逗号，与从服务器读取配置时的写法一致
     */
    private String getShowText(List<FlightViewFilterItemDto> list) {
        StringBuilder builder = new StringBuilder();
        for (FlightViewFilterItemDto item : list) {
            if (item.getSelect()) {
                builder.append(item.getName()).append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        new MenuInflater(this).inflate(R.menu.task_menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            filterDto.setTypeListShowText(getShowText(filterDto.getTypeListShow()));
            filterDto.setTypeCardShowText(getShowText(filterDto.getTypeCardShow()));
            progressDialog.show();
            mPresenter.saveFlightViewFilter(filterDto);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void saveFlightViewFilterSuccess() {
        progressDialog.dismiss();
        TaskSPHelper.setFlightViewFilter(filterDto, userId);
        QDCAnalyseManager.onDataEventEndTrigger("列表视图显示项", "data_xtbz_flight_view_list", filterDto.getTypeListShowText());
        QDCAnalyseManager.onDataEventEndTrigger("卡片视图显示项", "data_xtbz_flight_view_card", filterDto.getTypeCardShowText());
        QDCAnalyseManager.onFrequencyEventTrigger("保存视图内容设置", "event_xtbz_flight_show_save");
        Intent intent = new Intent();
        intent.putExtra(FLIGHT_VIEW_FILTER_REFRESH, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void saveFlightViewFilterError(String msg) {
        progressDialog.dismiss();
        QDCDialogUtils.showMessageDialogPositive(this, msg);
    }
}
