/*
 * Static helpers that build and show the task module's dialogs, each taking a host activity or
 * fragment, the data to display and a caller callback. Bottom-sheet dialogs are created, given
 * their data and listener, then shown through the host's fragment manager under a string tag.
 * Builder-style dialogs get a cancel action that only dismisses and a confirm action that runs the
 * caller's listener, then are created with a style and shown. The two text-entry dialogs also
 * check the input before calling back, and they raise the keyboard after a short delay off the
 * main thread.
 */
package com.galvera.mobile.task.util;

import android.content.Context;
import android.os.SystemClock;

import com.lzy.okgo.utils.HttpUtils;
import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.BaseFragment;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;
import com.galvera.mobile.task.R;
import com.galvera.mobile.task.bean.DictDto;
import com.galvera.mobile.task.bean.DispatchAddDto;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.StaffDto;
import com.galvera.mobile.task.ui.dialog.QRCodeListener;
import com.galvera.mobile.task.ui.dialog.ReportVehicleNoBuilder;
import com.galvera.mobile.task.ui.dialog.SignAddCraftNoBuilder;
import com.galvera.mobile.task.ui.dialog.SignEditNumberBuilder;
import com.galvera.mobile.task.ui.dialog.TaskCreateBuilder;
import com.galvera.mobile.task.ui.dialog.TaskDeleteBuilder;
import com.galvera.mobile.task.ui.dialog.TaskDispatchBuilder;
import com.galvera.mobile.task.ui.dialog.TaskGrabBuilder;
import com.galvera.mobile.task.ui.dialog.TaskGrabConfirmBuilder;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.BaggageHandoverSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DateStartEndSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DateTimePickSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DispatchStaffSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.DispatchTaskBottomSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.EorderFlightPropertySheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.SuperviseReportSheetDialog;
import com.galvera.mobile.task.ui.dialog.dispatchbottom.TaskHastenSheetDialog;
import com.galvera.mobile.task.ui.dialog.flightsort.FlightSortSheetDialog;

import java.util.Date;
import java.util.List;

public class DialogUtils {

    /**
     * Both flight ids and the listener are set before show(), so they are already in place when
     * the sheet fragment is attached.
     */
    public static void showDispatchCreatDialog(BaseActivity context, Long flightId,Long otherFlightId, DispatchTaskBottomSheetDialog.onConfirmListener listener){
        DispatchTaskBottomSheetDialog dispatchTaskBottomSheetDialog = new DispatchTaskBottomSheetDialog();
        dispatchTaskBottomSheetDialog.setFlightId(flightId,otherFlightId);
        dispatchTaskBottomSheetDialog.setConfirmListener(listener);
        dispatchTaskBottomSheetDialog.show(context.getSupportFragmentManager(),"show_DispatchTaskBottomSheetDialog");
    }

    public static void showDispatchDeleteDialog(BaseActivity context, List<DispatchStaffDto> staffs, String name, QDCDialogAction.ActionListener listener){

        // Cancel only dismisses, while the delete action gets the caller's listener as it is, so
        // dismissing after a delete is left to that listener.
        TaskDeleteBuilder taskDeleteBuilder = new TaskDeleteBuilder(context,name,staffs);
        taskDeleteBuilder.addAction("取消", 2, (dialog, index) -> dialog.dismiss()).addAction("删除", 0, listener)
                .create(R.style.Delete_Dialog).show();


    }

    /**
     * The caller hears back through the destroy listener rather than a confirm callback, so
     * results arrive when the sheet is torn down.
     */
    public static void showDispatchStaffSheetDialog(BaseActivity context, List<StaffDto> staffDtos, DispatchStaffSheetDialog.onDestroyListener listener){
        DispatchStaffSheetDialog dispatchStaffSheetDialog = new DispatchStaffSheetDialog();
        dispatchStaffSheetDialog.setStaffDtoList(staffDtos);
        dispatchStaffSheetDialog.setDestroyListener(listener);
        dispatchStaffSheetDialog.show(context.getSupportFragmentManager(),"show_DispatchStaffSheetDialog");
    }

    /**
     * Returns the sheet that was just shown, so the caller keeps a reference to it while it is on
     * screen.
     */
    public static BaggageHandoverSheetDialog showBaggageHandoverCreatDialog(BaseActivity context, BaggageHandoverSheetDialog.onConfirmListener listener){
        BaggageHandoverSheetDialog baggageHandoverSheetDialog = new BaggageHandoverSheetDialog();
        baggageHandoverSheetDialog.setConfirmListener(listener);
        baggageHandoverSheetDialog.show(context.getSupportFragmentManager(),"show_baggageHandoverSheetDialog");

        return baggageHandoverSheetDialog;
    }

    public static void showFlightSortSheetDialog(BaseFragment fragment, String tag, String sortType, FlightSortSheetDialog.onClickListener listener){
        FlightSortSheetDialog flightSortSheetDialog = new FlightSortSheetDialog();
        flightSortSheetDialog.setOnClickListener(listener);
        // "ADSP", "ADDSP", "VIP" and "FOLLOW" all use the arrival mode and the arrival preference
        // stored under tag. "DDSP" uses the departure mode and the departure preference. Any other
        // value gets the other mode with a fixed default multi-level sort label. sortType must not
        // be null, because equals is called on it.
        if(sortType.equals("ADSP")){
            flightSortSheetDialog.setSortType("FLIGHT_SORT_DIALOG_FLIGHT_ARR");
            flightSortSheetDialog.setSortFlightTypeChecked(TaskSPHelper.getFlightSortArr(tag));
        }else if (sortType.equals("ADDSP")){
            flightSortSheetDialog.setSortType("FLIGHT_SORT_DIALOG_FLIGHT_ARR");
            flightSortSheetDialog.setSortFlightTypeChecked(TaskSPHelper.getFlightSortArr(tag));
        }else if (sortType.equals("DDSP")){
            flightSortSheetDialog.setSortType("FLIGHT_SORT_DIALOG_FLIGHT_DEP");
            flightSortSheetDialog.setSortFlightTypeChecked(TaskSPHelper.getFlightSortDep(tag));
        }else if (sortType.equals("VIP")){
            flightSortSheetDialog.setSortType("FLIGHT_SORT_DIALOG_FLIGHT_ARR");
            flightSortSheetDialog.setSortFlightTypeChecked(TaskSPHelper.getFlightSortArr(tag));
        }else if (sortType.equals("FOLLOW")){
            flightSortSheetDialog.setSortType("FLIGHT_SORT_DIALOG_FLIGHT_ARR");
            flightSortSheetDialog.setSortFlightTypeChecked(TaskSPHelper.getFlightSortArr(tag));
        }else {
            flightSortSheetDialog.setSortType("FLIGHT_SORT_DIALOG_FLIGHT_OTHER");
            flightSortSheetDialog.setSortFlightTypeChecked("默认航班多级排序");
        }
        // The child fragment manager ties the sheet to the fragment rather than to its activity.
        flightSortSheetDialog.show(fragment.getChildFragmentManager(),"show_DispatchTaskBottomSheetDialog");
    }

    public static void showHastenSendCreateDialog(BaseActivity context,String idStr, TaskHastenSheetDialog.onConfirmListener listener){
        TaskHastenSheetDialog taskHastenSheetDialog = new TaskHastenSheetDialog();
        taskHastenSheetDialog.setConfirmListener(listener);
        // idStr is handed to the sheet as the hasten target before show(), so it is present when
        // the sheet builds its content.
        taskHastenSheetDialog.setHastenTo(idStr);
        taskHastenSheetDialog.show(context.getSupportFragmentManager(),"show_hastenSentSheetDialog");
    }

    public static void showDateStartEndSheetDialog(BaseActivity context, Date startDate, Date endDate, DateStartEndSheetDialog.onConfirmListener listener){
        DateStartEndSheetDialog dateStartEndSheet = new DateStartEndSheetDialog();
        dateStartEndSheet.setConfirmListener(listener);

        // The two dates preset the range the sheet starts with.
        dateStartEndSheet.setPreTime(startDate,endDate);

        dateStartEndSheet.show(context.getSupportFragmentManager(),"show_hastenSentSheetDialog");
    }

    public static void showSuperviseReportCreateDialog(BaseActivity context, String startTime, String endTime, SuperviseReportSheetDialog.onConfirmListener listener){
        SuperviseReportSheetDialog superviseReportSheetDialog = new SuperviseReportSheetDialog();
        superviseReportSheetDialog.setConfirmListener(listener);
        // The start and end times arrive as strings and are handed over unchanged as the sheet's
        // preset.
        superviseReportSheetDialog.setPreTime(startTime,endTime);
        superviseReportSheetDialog.show(context.getSupportFragmentManager(),"show_superviseReportSheetDialog");
    }

    public static QRCodeListener showReportVehicleNoDialog(BaseActivity context, String number, String title, ReportVehicleNoBuilder.scanQRCodeListener scanQRCodeListener1, ReportVehicleNoBuilder.onConfirmListener onConfirmListener){
        ReportVehicleNoBuilder reportVehicleNoBuilder = new ReportVehicleNoBuilder(context,number);
        reportVehicleNoBuilder.setScanQRCodeListener(scanQRCodeListener1);
        // An empty title is replaced with a single space before it is set.
        reportVehicleNoBuilder.setTitle(StringUtils.isEmpty(title)?" ":title)
                .addAction("取消", 2, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", 0, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int which) {
                        // Confirm passes the number currently held by the builder, and only when a
                        // listener was given; the dialog is dismissed either way.
                        if (onConfirmListener != null) {
                            onConfirmListener.comfirm(reportVehicleNoBuilder.getNumber());
                        }
                        dialog.dismiss();

                    }
                })
                .create(R.style.QDC_Dialog).show();
        // The builder is returned as the QRCodeListener it implements, so the caller keeps a
        // handle on the dialog that is open.
        return reportVehicleNoBuilder;
    }

    public static void showTaskDispatchDialog(Context context, final String content, List<String> taskItemList, List<String> taskItemToIdList, QDCDialogAction.ActionListener taskDispatchListener){
        // The builder takes the id list before the item list, the reverse of this method's
        // parameter order.
        TaskDispatchBuilder taskDispatchBuilder = new TaskDispatchBuilder(context,content,taskItemToIdList,taskItemList);
        taskDispatchBuilder.addAction("取消", 2, (dialog, index) -> dialog.dismiss()).addAction("确定", 0, taskDispatchListener)
                .create(R.style.QDC_Dialog).show();
    }

    public static void showTaskRealStaffDialog(BaseActivity context, List<DispatchStaffDto> dispatchStaffDtoList){
    }


    public static void showDispatchCreateConfirmDialog(Context context, final String content, List<DispatchAddDto>  dispatchAddDtos, QDCDialogAction.ActionListener dispatchCreateListener){
        TaskCreateBuilder taskCreateBuilder = new TaskCreateBuilder(context,content,dispatchAddDtos);
        // The confirm listener is passed through unchanged, so it receives the dialog and decides
        // whether to dismiss it.
        taskCreateBuilder.addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .addAction("确定", 0, dispatchCreateListener)
                .create(R.style.QDC_Dialog).show();
    }

    public static void showTaskGrabDialog(Context context, final String content, List<DispatchStaffDto>  dispatchStaffDtos, TaskGrabBuilder.onClickListener h5TaskGrabListener){
        TaskGrabBuilder taskGrabBuilder = new TaskGrabBuilder(context,content,dispatchStaffDtos);
        taskGrabBuilder.setListener(h5TaskGrabListener);
        // Only a cancel action is added; choices in the grab list reach the caller through the
        // listener set on the builder.
        taskGrabBuilder.addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .create(R.style.QDC_Dialog).show();
    }

    public static void showTaskGrabConfirmDialog(Context context, String content, String flightNoContent,String floorContent, String classContent, String timeContent, QDCDialogAction.ActionListener onConfirmListener){
        // The flight number, floor, class and time strings are shown for confirmation, and confirm
        // runs onConfirmListener without dismissing.
        TaskGrabConfirmBuilder taskGrabConfirmBuilder = new TaskGrabConfirmBuilder(context,content,flightNoContent,floorContent,classContent,timeContent);
        taskGrabConfirmBuilder
                .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .addAction("确定", 0, onConfirmListener)
                .create(R.style.QDC_Dialog).show();
    }

    public static void showSignEditNumberDialog(BaseActivity context,String title,String number,String dataTypeCode, signEditNumberDialogListener listener){
        // The builder starts with an empty second argument and the preset number; dataTypeCode
        // decides how the input is checked before the listener gets it.
        final SignEditNumberBuilder dialogBuilder = new SignEditNumberBuilder(context,"",number,dataTypeCode);

        dialogBuilder.setTitle(title)
                .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .addAction("确定", 0, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int which) {
                        // Empty input shows a toast and returns without dismissing, so the dialog
                        // stays open for correction.
                        if (StringUtils.isEmpty(dialogBuilder.getNumber().toString())){
                            ToastUtils.showToast("请输入有效数值");
                            return;
                        }
                        String val = null;
                        // "NUMBER" input is parsed as an int and only zero is rejected; "007"
                        // parses to 7 and is passed on as "7".
                        if (dataTypeCode.equals("NUMBER")){
                            int var = Integer.parseInt(dialogBuilder.getNumber().toString());
                            if (var == 0) {
                                ToastUtils.showToast("请输入有效数值");
                                return;
                            }else {
                                val = String.valueOf(var);
                            }
                        }
                        // "FLOAT" input that fails to parse, or is not above zero, is rejected;
                        // "2.50" parses to 2.5 and is passed on as "2.5".
                        if (dataTypeCode.equals("FLOAT")) {
                            float var;
                            try {
                                var = Float.parseFloat(dialogBuilder.getNumber());
                            } catch (NumberFormatException e) {
                                ToastUtils.showToast("请输入有效数值");
                                return;
                            }
                            if (var > 0) {
                                val = String.valueOf(var);
                            }else {
                                ToastUtils.showToast("请输入有效数值");
                                return;
                            }
                        }
                        // For a dataTypeCode other than these two, val is still null here, so the
                        // listener receives null.
                        listener.confirm(val);
                        dialog.dismiss();
                    }
                }).create(R.style.QDC_Dialog).show();
        // The keyboard request waits 300 ms on a worker thread and then runs on the UI thread, so
        // it comes after the dialog just shown without blocking the main thread.
        new Thread(() -> {
            SystemClock.sleep(300);
            HttpUtils.runOnUiThread(() -> {
                dialogBuilder.showKeyboard(context);
            });
        }).start();
    }

    /**
     * Receives the checked value as a string, or null when the type code matched neither rule.
     */
    public interface signEditNumberDialogListener{
        void confirm(String number);

    }

    public static void showDateTimePickerCreateDialog(BaseActivity context, String preTime, DateTimePickSheetDialog.onConfirmListener listener){
        DateTimePickSheetDialog dateTimePickSheetDialog = new DateTimePickSheetDialog();
        dateTimePickSheetDialog.setConfirmListener(listener);
        // The preset time is given as a string and set before show().
        dateTimePickSheetDialog.setPreTime(preTime);
        dateTimePickSheetDialog.show(context.getSupportFragmentManager(),"show_DateTimePickerSheetDialog");
    }

    public static void showEorderFlightPropertyCreateDialog (BaseActivity context, List<DictDto> dictDtos, String airportEntityId ,EorderFlightPropertySheetDialog.onConfirmListener listener){
        EorderFlightPropertySheetDialog eorderFlightPropertySheetDialog = new EorderFlightPropertySheetDialog();
        eorderFlightPropertySheetDialog.setConfirmListener(listener);
        // The dictionary entries, the context and the airport entity id go to the sheet through
        // setData before it is shown.
        eorderFlightPropertySheetDialog.setData(dictDtos,context,airportEntityId);
        eorderFlightPropertySheetDialog.show(context.getSupportFragmentManager(),"show_EorderFlightPropertyCreateDialog");
    }

    /**
     * Receives the craft text exactly as it was typed.
     */
    public interface SignAddCraftDialogListener{
        void confirm(String craftType);
    }
    public static void showSignAddCraftDialog(BaseActivity context, String title, String craftNo, SignAddCraftDialogListener listener){
        final SignAddCraftNoBuilder dialogBuilder = new SignAddCraftNoBuilder(context,"",craftNo);

        dialogBuilder.setTitle(title)
                .addAction("取消", 2, (dialog, index) -> dialog.dismiss())
                .addAction("确定", 0, new QDCDialogAction.ActionListener() {
                    @Override
                    public void onClick(QDCDialog dialog, int which) {
                        // Unlike the number dialog, only empty input is rejected here, and nothing
                        // is parsed.
                        if (StringUtils.isEmpty(dialogBuilder.getNumber().toString())){
                            ToastUtils.showToast("请输入有效数据");
                            return;
                        }
                        String val = null;
                        val = dialogBuilder.getNumber().toString();
                        listener.confirm(val);
                        dialog.dismiss();
                    }
                }).create(R.style.QDC_Dialog).show();
        // This is the same delayed keyboard request as in the number dialog.
        new Thread(() -> {
            SystemClock.sleep(300);
            HttpUtils.runOnUiThread(() -> {
                dialogBuilder.showKeyboard(context);
            });
        }).start();
    }
}
