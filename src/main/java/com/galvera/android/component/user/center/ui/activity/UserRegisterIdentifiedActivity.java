/*
 * Runs the registration step where the user picks a company, sector, department and section from a
 * tree, one level at a time, and then one or more positions if the last level has any, before
 * going on to account setup. The presenter's department tree becomes the children of a root node,
 * is turned into JSON off the main thread and saved, and only then is the selection list's adapter
 * built. Row n of the list takes its label from deptDataList, and its picker is filled from the
 * children of deptDetailMap's node n. Picking a node cuts both structures back to that level. Then
 * it either adds an empty next row, shows a position picker, or enables the next button. The
 * chosen department id and comma-joined position codes go to the account screen, and an OK result
 * that carries data closes this screen.
 */
package com.galvera.android.component.user.center.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvera.android.base.mvp.CreatePresenter;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.ui.activity.BaseSmsActivity;
import com.galvera.android.component.user.center.R;
import com.galvera.android.component.user.center.adapter.DeptNameAndStatusDto;
import com.galvera.android.component.user.center.adapter.SmsDeptSelectDataAdapter;
import com.galvera.android.component.user.center.contract.UserRegisterContract;
import com.galvera.android.component.user.center.databinding.ActivityUserRegisterIdentitifiedBinding;
import com.galvera.android.component.user.center.presenter.UserRegisterPresenter;
import com.galvera.android.component.user.center.ui.dialog.BottomUserDeptSelectDialog;
import com.galvera.android.component.user.center.ui.dialog.BottomUserDutySelectDialog;
import com.galvera.mobile.base.widget.qdcdialog.QDCDialogUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户注册 公司、部门及岗位选择Activity
 */
@CreatePresenter(UserRegisterPresenter.class)
public class UserRegisterIdentifiedActivity extends BaseSmsActivity<UserRegisterContract.Presenter> implements UserRegisterContract.View {

    private ActivityUserRegisterIdentitifiedBinding identityBinding;
    private QDCDialog progressDialog;
    /**
     * Holds the subscription that saves the tree as JSON, so that onDestroy can cancel it before
     * its consumer touches views.
     */
    private Disposable disposable;
    /**
     * Both start empty and are passed to the next screen as they stand. deptId is set either by a
     * leaf department that has no positions or by the first selected position.
     */
    private String deptId = "", dutyCode = "";
    /**
     * One entry per visible row, each a single-key map whose key equals the row's position. For
     * example, after picking a company that has sectors, the list is [{0: company}, {1: ""}].
     */
    private final List<Map<Integer, DeptNameAndStatusDto>> deptDataList = new ArrayList<>();
    private SmsDeptSelectDataAdapter dataInfoAdapter;

    /**
     * Maps a row position to the node whose children fill that row's picker. Key 0 is the root
     * (all companies), and key n+1 is the node picked at row n.
     */
    private final Map<Integer, SmsDeptDetailDto> deptDetailMap = new HashMap<>();
    /**
     * Root of the tree. Its children are replaced by the presenter's list in setUserDeptData.
     */
    private final SmsDeptDetailDto defaultDeptDetailDto = new SmsDeptDetailDto();

    /**
     * No adapter is set here. The list stays empty until the department data has been fetched and
     * saved, and then initSelectDeptAdapter attaches one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        identityBinding = ActivityUserRegisterIdentitifiedBinding.inflate(getLayoutInflater());
        setContentView(identityBinding.getRoot());
        initClickListener();
        getUserDeptData();
        initSelectDataRv();
    }


    /**
     * 获取部门数据
     */
    private void getUserDeptData() {
        // The dialog is dismissed in both the success and the failure callback, and again in the
        // consumer that runs after saving.
        progressDialog = QDCDialogUtils.buildQDCProgressDialog(this, "请稍候", true);
        progressDialog.show();
        mPresenter.getUserDeptData();
    }

    private void initClickListener() {
        identityBinding.userIvUserRegister.setOnClickListener(v -> finish());
        // The button has no listener until resetNextBtnStyle(true) gives it one. This keeps it
        // inert until a selection is complete.
        identityBinding.userBtnNextStep.setClickable(false);
    }

    private void initSelectDataRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        identityBinding.userRvDeptSelectData.setLayoutManager(linearLayoutManager);
        identityBinding.userRvDeptSelectData.setHasFixedSize(true);
        identityBinding.userRvDeptSelectData.setNestedScrollingEnabled(true);
    }

    /**
     * 设置底部按钮是否可以点击 以及 可以点击时 点击事件
     *
     * @param isClickable true 按钮可以点击 变换按钮背景色 false 按钮不可点击
     */
    private void resetNextBtnStyle(boolean isClickable) {
        // In the disabled branch the earlier listener stays attached, but setClickable(false)
        // stops clicks from reaching it. The enabled branch sets the listener again on every call.
        if (isClickable) {
            identityBinding.userBtnNextStep.setClickable(true);
            identityBinding.userBtnNextStep.setOnClickListener(v -> nextStepListener());
            identityBinding.userBtnNextStep.setBackgroundResource(R.drawable.bg_login_sms_button);
        } else {
            identityBinding.userBtnNextStep.setClickable(false);
            identityBinding.userBtnNextStep.setBackgroundResource(R.drawable.bg_login_sms_disable_button);
        }
    }


    /**
     * Rebuilds the list from scratch with one unselected company row. Clicking row p opens a
     * picker over the children of deptDetailMap's node p.
     */
    private void initSelectDeptAdapter() {
        deptDataList.clear();
        deptDetailMap.clear();

        Map<Integer, DeptNameAndStatusDto> currentDeptMap = new HashMap<>();
        currentDeptMap.put(0, new DeptNameAndStatusDto("请选择公司", "", false));
        deptDataList.add(currentDeptMap);

        // The shared root object is reused, so its children are whatever setUserDeptData last
        // stored.
        deptDetailMap.put(0, defaultDeptDetailDto);


        dataInfoAdapter = new SmsDeptSelectDataAdapter(this, deptDataList);
        identityBinding.userRvDeptSelectData.setAdapter(dataInfoAdapter);

        //选择部门
        dataInfoAdapter.setOnClickListener(position -> showDeptDataSelectDialog(position, deptDetailMap.get(position).getChildren()));
    }

    /**
     * These hold the current position selection. Each department pick and each position pick
     * clears them. sbNameAndCode is handed back to the position dialog when it is reopened.
     */
    private final StringBuilder sbName = new StringBuilder();
    private final StringBuilder sbCode = new StringBuilder();
    private final StringBuilder sbNameAndCode = new StringBuilder();

    /**
     * 动态创建 用户选择岗位按钮并设置
     *
     * @param detailDto SmsDeptDetailDto
     */
    private void getAndSetUserDuty(SmsDeptDetailDto detailDto) {
        // Called only after a department pick has removed every view from this container, so the
        // container holds exactly one selector item.
        identityBinding.userLlSelectDuty.setVisibility(View.VISIBLE);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.item_user_register_btn, identityBinding.userLlSelectDuty, false);

        TextView userTvSelectMore = itemView.findViewById(R.id.user_tv_select_more);
        ImageView userIvSelectMore = itemView.findViewById(R.id.user_iv_select_more);
        userTvSelectMore.setHint("请选择岗位");
        identityBinding.userLlSelectDuty.addView(itemView);

        // The listener goes on the container, not the inflated item, so a tap anywhere in the
        // container opens the position picker for this department.
        identityBinding.userLlSelectDuty.setOnClickListener(v -> showSelectUserDutyDialog(detailDto, userTvSelectMore, userIvSelectMore));
    }


    private void addEmptyDeptDataById(int id, SmsDeptDetailDto smsDeptDetailDto) {
        if (ListEmptyUtil.isEmpty(smsDeptDetailDto.getChildren())) {
            return;
        }

        if (id == 0 || 1 == id) {
            return;
        }

        if (!StringUtils.isEmpty(smsDeptDetailDto.getParentDeptId())
                && !"0101000000".equals(smsDeptDetailDto.getCode())
                && !"运行管理公司".equals(smsDeptDetailDto.getName())
                && !"文旅公司".equals(smsDeptDetailDto.getName())
                && !"航服公司".equals(smsDeptDetailDto.getName())) {

            boolean hasEmptyNullContainer = true;
            for (SmsDeptDetailDto currentDeptDetailDto : smsDeptDetailDto.getChildren()) {
                if ("无".equals(currentDeptDetailDto.getName())) {
                    hasEmptyNullContainer = false;
                    break;
                }
            }

            if (hasEmptyNullContainer) {
                SmsDeptDetailDto newSmsDeptDto = new SmsDeptDetailDto();
                newSmsDeptDto.setName("无");
                newSmsDeptDto.setId(smsDeptDetailDto.getId());
                newSmsDeptDto.setDeptPositionInfoList(smsDeptDetailDto.getDeptPositionInfoList());
                smsDeptDetailDto.getChildren().add(0, newSmsDeptDto);
            }

        }
    }

    /**
     * id is the clicked row, which is also the tree depth. It picks the dialog title, and the pick
     * replaces every row from id onward.
     */
    private void showDeptDataSelectDialog(int id, List<SmsDeptDetailDto> smsDeptDetailDtoList) {
        BottomUserDeptSelectDialog bottomUserDeptSelectDialog = BottomUserDeptSelectDialog.newInstance(false, getDeptSelectTitle(id), smsDeptDetailDtoList);
        bottomUserDeptSelectDialog.setItemClickerListener(smsDeptDetailDto -> {
            // A new department pick throws away any earlier position selector and position choice.
            identityBinding.userLlSelectDuty.removeAllViews();
            identityBinding.userLlSelectDuty.setVisibility(View.GONE);
            sbCode.setLength(0);
            sbName.setLength(0);
            sbNameAndCode.setLength(0);
            dutyCode = "";

            // Removes rows id and deeper before resetDeptDetailData appends the new ones. For
            // example, re-picking at row 0 empties the list and then adds back {0: name}.
            initDeptDataIterator(id);

            // 如果 已经到了树的最底部
            if (ListEmptyUtil.isEmpty(smsDeptDetailDto.getChildren())) {

                // A leaf adds only its own labelled row, with no empty row after it, so nothing
                // deeper can be clicked.
                resetDeptDetailData(id, false, smsDeptDetailDto);

                //去除掉大于此id+1的数据
                initDeptDetailMapIterator(id);

                // With no positions, the leaf's own id is the final department and registration
                // can continue at once.
                if (ListEmptyUtil.isEmpty(smsDeptDetailDto.getDeptPositionInfoList())) {
                    //岗位列表为空，则代表到了树的最底部并且不需要再选择岗位,则直接点击下一步
                    deptId = smsDeptDetailDto.getId();
                    dataInfoAdapter.notifyDataSetChanged();
                    resetNextBtnStyle(true);
                    return;
                } else {
                    //部门选择结束 需要选择岗位
                    getAndSetUserDuty(smsDeptDetailDto);
                    dataInfoAdapter.notifyDataSetChanged();
                    resetNextBtnStyle(false);
                    return;
                }
            } else {
                //到达树的中部 还没有到树的底部
                resetDeptDetailData(id, true, smsDeptDetailDto);
                //去除掉大于此id+1的数据
                initDeptDetailMapIterator(id);

                // An intermediate node leaves an empty row for the next level, so the button stays
                // disabled until the tree is finished.
                dataInfoAdapter.notifyDataSetChanged();
                resetNextBtnStyle(false);
            }
        });
        bottomUserDeptSelectDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * Each map has one key, so the inner loop checks one value and removes that row if it sits at
     * level id or deeper.
     */
    private void initDeptDataIterator(int id) {
        Iterator<Map<Integer, DeptNameAndStatusDto>> deptDataIterator = deptDataList.iterator();
        while (deptDataIterator.hasNext()) {
            Map<Integer, DeptNameAndStatusDto> currentDataDtoMap = deptDataIterator.next();
            Set<Integer> currentDeptDtoIdSet = currentDataDtoMap.keySet();
            for (Integer currentDeptDtoId : currentDeptDtoIdSet) {
                if (currentDeptDtoId >= id) {
                    //去除掉大于等于此id的数据 并且跳出循环
                    deptDataIterator.remove();
                    break;
                }
            }
        }


    }

    /**
     * Appends the picked node's name under key id, marked selected. If the node has children, it
     * also appends an empty unselected row under id+1 and records the node at id+1, so that
     * clicking that row lists its children.
     */
    private void resetDeptDetailData(int id, boolean hasChildren, SmsDeptDetailDto smsDeptDetailDto) {
        Map<Integer, DeptNameAndStatusDto> nextDeptDataDtoMap = new HashMap<>(1);
        DeptNameAndStatusDto nextDeptDataDto = new DeptNameAndStatusDto(smsDeptDetailDto.getName(), "", true);
        nextDeptDataDtoMap.put(id, nextDeptDataDto);
        deptDataList.add(nextDeptDataDtoMap);

        if (hasChildren) {
            //添加一条空数据
            Map<Integer, DeptNameAndStatusDto> emptyDeptDataDtoMap = new HashMap<>(1);
            DeptNameAndStatusDto emptyDeptDataDto = new DeptNameAndStatusDto("", "", false);
            emptyDeptDataDtoMap.put(id + 1, emptyDeptDataDto);
            deptDataList.add(emptyDeptDataDtoMap);

            deptDetailMap.remove(id + 1);
            deptDetailMap.put(id + 1, smsDeptDetailDto);
        }
    }

    private void initDeptDetailMapIterator(int id) {
        // Keeps keys up to id+1. After a leaf pick, key id+1 may still hold an older node, but no
        // row uses that key.
        deptDetailMap.keySet().removeIf(currentIdFromMap -> currentIdFromMap > id + 1);
    }

    /**
     * Passes the previous name-and-code string along with the department's positions.
     */
    private void showSelectUserDutyDialog(SmsDeptDetailDto smsDeptDetailDto, TextView selectTextView, ImageView ivSelect) {
        ivSelect.setImageResource(R.mipmap.user_iv_group_select);
        BottomUserDutySelectDialog bottomUserDutySelectDialog = BottomUserDutySelectDialog.newInstance(smsDeptDetailDto.getDeptPositionInfoList(), sbNameAndCode.toString());
        bottomUserDutySelectDialog.setItemClickerListener(smsDeptPosDetailDtoList -> getUserSelectPosition(selectTextView, smsDeptPosDetailDtoList));
        bottomUserDutySelectDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * An empty result clears the text and disables the button. Otherwise the names are shown, the
     * codes are stored and the button is enabled.
     */
    private void getUserSelectPosition(TextView selectTextView, List<SmsDeptPosDetailDto> smsDeptPosDetailDtoList) {
        sbName.setLength(0);
        sbCode.setLength(0);
        sbNameAndCode.setLength(0);
        if (ListEmptyUtil.isEmpty(smsDeptPosDetailDtoList)) {
            selectTextView.setText("");
            resetNextBtnStyle(false);
            return;
        }
        // The department id comes from the first selected position, not from the department node.
        deptId = smsDeptPosDetailDtoList.get(0).getDeptId();
        for (SmsDeptPosDetailDto smsDeptPosDetailDto : smsDeptPosDetailDtoList) {
            sbName.append(smsDeptPosDetailDto.getPositionCN()).append(",");
            sbCode.append(smsDeptPosDetailDto.getPositionCode()).append(",");
            sbNameAndCode.append(smsDeptPosDetailDto.getPositionCN()).append(smsDeptPosDetailDto.getPositionCode()).append(",");
        }

        // Each name was appended with a trailing comma, which is removed here. For example, "A,B,"
        // is shown as "A,B".
        if (sbName.toString().endsWith(",")) {
            selectTextView.setText(sbName.substring(0, sbName.toString().length() - 1));
        } else {
            selectTextView.setText(sbName.toString());
        }

        // Codes are joined the same way. For example, positions coded 01 and 02 give dutyCode
        // "01,02", and sbNameAndCode becomes "A01,B02,".
        if (sbCode.toString().endsWith(",")) {
            dutyCode = sbCode.substring(0, sbCode.toString().length() - 1);
        } else {
            dutyCode = sbCode.toString();
        }

        resetNextBtnStyle(true);
    }

    /**
     * 用户选择完成点击下一步
     */
    private void nextStepListener() {
        // The account screen reads these two extras. The request code comes back in
        // onActivityResult, which does not check it.
        Intent intent = new Intent(this, UserRegisterAccountActivity.class);
        intent.putExtra("userRegisterDeptId", deptId);
        intent.putExtra("userRegisterDutyCode", dutyCode);
        startActivityForResult(intent, 65537);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data closes this screen. Any other result leaves the
        // selections in place.
        if (resultCode == Activity.RESULT_OK && null != data) {
            finish();
        }
    }

    /**
     * No-op. The only presenter call this screen makes is getUserDeptData.
     */
    @Override
    public void verificationPasswordResult(String message, boolean isSuccess) {

    }

    @Override
    public void getUserDeptDataSuccess(List<SmsDeptDetailDto> smsDeptDetailDtoList) {
        // Dismisses the dialog here as well as in the consumer, so it is gone before the
        // serialization runs.
        cancelDialog();
        setUserDeptData(smsDeptDetailDtoList);
    }

    @Override
    public void getUserDeptDataFailed(String message) {
        cancelDialog();
        // Saves an empty string in place of the tree. No adapter is built on this path, so the
        // list stays empty.
        OaBaseSpHelper.setUserDeptData("");
    }

    private void cancelDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void getUserSendCodeSuccess(String message) {

    }

    @Override
    public void getUserSendCodeFailed(String message) {

    }

    @Override
    public void userRegisterSuccess(String message) {

    }

    @Override
    public void userRegisterFailed(String message) {

    }


    /**
     * Makes the fetched list the root's children, then serializes it on the io scheduler and hands
     * the JSON to consumer on the main thread.
     */
    private void setUserDeptData(List<SmsDeptDetailDto> smsDeptDetailDtoList) {
        if (ListEmptyUtil.isEmpty(defaultDeptDetailDto.getChildren())) {
            defaultDeptDetailDto.setChildren(new ArrayList<>());
        }
        defaultDeptDetailDto.setChildren(smsDeptDetailDtoList);

        disposable = Observable.create((ObservableEmitter<String> emitter) -> emitter.onNext(GsonUtils.formateObjectToJson(smsDeptDetailDtoList)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

    }

    /**
     * Runs on the main thread. It saves the JSON and only then builds the adapter, so the list
     * appears after saving has finished.
     */
    private final Consumer<String> consumer = data -> {
        cancelDialog();
        OaBaseSpHelper.setUserDeptData(data);
        initSelectDeptAdapter();
    };

    /**
     * Row depth maps to the picker title: 0 is company, 1 is sector, 2 is department, and 3 or
     * more is section.
     */
    private String getDeptSelectTitle(int dataPosition) {
        if (dataPosition == 0) {
            return "请选择公司";
        } else if (dataPosition == 1) {
            return "请选择板块";
        } else if (dataPosition == 2) {
            return "请选择部门";
        } else {
            return "请选择科室";
        }
    }

}
