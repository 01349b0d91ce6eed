/*
 * Takes the text read from a scanned QR code, splits it at the first colon into a type prefix and
 * a payload, and runs a different flow for each prefix. Once the payload passes their checks, the
 * login, exam, training, workflow and signature flows query the server. Inside the asynchronous
 * callbacks they then show a dialog, open a screen or send a follow-up request. The equipment and
 * drill flows need no request: they build a hybrid web Component locally. Every web page is opened
 * through getH5ViewDetail. It shows an "under development" dialog when the Component has no route
 * URL or the router reports a failure. All methods are static and keep no state beyond the Context
 * and the values the callbacks capture.
 */
package com.galvera.android.component.sms.base.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.component.RouteType;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.R;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.ScanQrcodeCourseVo;
import com.galvera.android.component.sms.base.bean.ScanQrcodeExamVo;
import com.galvera.android.component.sms.base.bean.SmsNoticeViewDetailBean;
import com.galvera.android.component.sms.base.bean.SmsScanSignBean;
import com.galvera.android.component.sms.base.bean.WorkFlowDetailBean;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.sms.base.ui.dialog.FriendlyInfoTipsDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 用于处理扫码的能力
 **/
public class CodeScanUtils {

    /**
     * Log tag used by the error callbacks below.
     */
    private static final String TAG = "CodeScanUtils";

    /**
     * Description 获取对应跳转的标识，更具标识调转到不同的页面
     */
    public static void goToDiffPageByCode(String codeInfo, final Context context) {
        // Entry point for the whole scanned string. Both checks below reject a bad string with the
        // same invalid-format toast before any request is sent.
        if (!codeInfo.contains(":")) {
            ToastUtils.showToast(context, "二维码格式不符合规范");
            return;
        }
        // The limit of 2 splits only at the first colon, so the payload may itself contain colons.
        // For example, "exam:ab:cd" gives index "exam" and content "ab:cd". A trailing colon still
        // yields two parts: "exam:" gives an empty content.
        String[] split = codeInfo.split(":", 2);
        if (split.length != 2) {
            ToastUtils.showToast(context, "二维码格式不符合规范");
            return;
        }
        String index = split[0];
        String content = split[1];
        getCodeAndToDiffPage(index, content, context);
    }

    /**
     * Description 具体的分发逻辑
     */
    private static void getCodeAndToDiffPage(String index, final String content, final Context context) {
        // The prefix must match exactly, including case. Any prefix not listed falls to default,
        // and the scan ends with no toast, request or navigation.
        switch (index) {
            case "login_code":
                bindUserLogin(content);
                break;
            case "exam":
                findExamInfoForQrCode(content, context);// 考试ID 二维码
                break;
            case "train":
                isSigned(content, context);// 培训ID
                break;
            case "workflow":
                getWorkFlowProcessDetail(content, context);
                break;
            case "equipment":
                // Equipment and drill codes skip the server lookup. The payload goes straight into
                // a locally built Component, which getH5ViewDetail then opens.
                getH5ViewDetail(getEquipmentRoute(content), context);
                break;
            case "app_sign":
                msgWithsign(content, context);
                break;
            case "drill":
                getH5ViewDetail(getDrillRoute(content), context);
                break;
            default:
                break;
        }
    }

    /**
     * Description 消息签字业务的相应
     */
    private static void msgWithsign(String content, Context context) {
        // content is the JSON text after "app_sign:". An empty payload stops here, and a payload
        // that parses to null stops at the next check.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("签字功能参数异常");
            return;
        }
        SmsScanSignBean scanSignBean = GsonUtils.getObject(content, SmsScanSignBean.class);
        if (scanSignBean == null) {
            ToastUtils.showToast("签字功能参数解析异常");
            return;
        }
        int id = scanSignBean.getId();
        final ArrayList<Integer> msgIds = scanSignBean.getSystemIds();
        // The notice id sits between the base path and "/view". For example, id 42 gives
        // EMERENCY_MSG_READ + "42/view".
        String url = BaseHttpConfig.EMERENCY_MSG_READ + id + "/view";
        QDCHttp.doGet(url, new QDCJsonCallBack<SmsNoticeViewDetailBean>(new TypeToken<SmsNoticeViewDetailBean>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(SmsNoticeViewDetailBean response) {
                // A null body ends the flow with nothing shown. The error callbacks of this
                // request only log, so the user sees no failure message in this flow.
                if (response != null) {
                    Boolean read = response.getRead();
                    // read is a boxed Boolean, so it is null-checked before unboxing. Only an
                    // explicit true counts as already signed; null or false continues to the
                    // queueing path.
                    if (read != null && read) {
                        if (msgIds != null && msgIds.size() > 0) {
                            setMsgRead(msgIds);// 已读其余系统消息
                        }
                        FriendlyInfoTipsDialog.showMessageDialog(context, "您已完成签字确认，无需重复操作", new FriendlyInfoTipsDialog.onClickListener() {
                            @Override
                            public void confirm() {

                            }
                        });
                        // Returning here keeps an already signed notice out of the must-read
                        // queue. The user only gets the repeat-operation dialog, whose confirm
                        // does nothing.
                        return;
                    }
                    // For an unsigned notice, the detail is converted and then two fields are
                    // overwritten. The message id becomes the first system message id, and the
                    // other ids in the list are not used here. The business key becomes the
                    // scanned id, replacing the one converMsgDto took from the response.
                    MsgDto msgDto = converMsgDto(response);
                    if (msgIds != null && msgIds.size() > 0) {
                        msgDto.setId(msgIds.get(0).toString());
                    }
                    msgDto.setBusinessKey("" + id);
                    // The notice is handed to the MustReadMessageQueueManager singleton together
                    // with the scanning Context. This class does nothing further with it.
                    MustReadMessageQueueManager.getInstance().addMessage(context, msgDto);
                }
            }

            @Override
            public void onQDCError(int code, String message) {
                Log.e(TAG, "扫码签字: " + ", onQDCError: " + message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                Log.e(TAG, "扫码签字: " + ", onQDCHttpError: " + message);
            }
        });

    }

    /**
     * Description 将系统消息标记为已读
     */
    public static void setMsgRead(List<Integer> msgIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", msgIds.toString());
        // The id list itself is posted as the JSON body. All three callbacks are empty, so success
        // and failure are both ignored here, and callers such as msgWithsign carry on regardless.
        QDCHttp.doPost$Json(BaseHttpConfig.SET_MSG_READ, msgIds, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String response) {

            }

            @Override
            public void onQDCError(int code, String message) {

            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {

            }
        });
    }

    /**
     * Description 格式转化
     */
    private static MsgDto converMsgDto(SmsNoticeViewDetailBean response) {
        // Builds a MsgDto of type "mandatory_notify" from a notice detail. Each text field is
        // copied only when non-empty, so a null or empty source leaves whatever CustomDataBean
        // holds by default.
        MsgDto report = null;
        Integer id = response.getId();
        List<SmsNoticeViewDetailBean.AttachmentFileInfosBean> attachmentFileInfos = response.getAttachmentFileInfos();
        String content1 = response.getContent();
        String title = response.getTitle();
        String publishDeptName = response.getPublishDeptName();
        String publishUserCname = response.getPublishUserCname();
        String publishTime = response.getPublishTime();
        report = new MsgDto();
        MsgDto.CustomDataBean customDataBean = new MsgDto.CustomDataBean();
        if (!StringUtils.isEmpty(content1))
            customDataBean.setContent(content1);
        if (!StringUtils.isEmpty(title))
            customDataBean.setTitle(title);
        if (!StringUtils.isEmpty(publishDeptName))
            customDataBean.setBelongDept(publishDeptName);
        if (!StringUtils.isEmpty(publishUserCname))
            customDataBean.setUserCname(publishUserCname);
        if (!StringUtils.isEmpty(publishTime))
            customDataBean.setTime(publishTime);
        // Attachments are set on customDataBean only when the source list has at least one entry.
        // Null entries are skipped, so a list of three entries with one null yields two beans.
        // Each kept bean is added even if all its fields were empty.
        ArrayList<MsgDto.CustomDataBean.AttachmentsBean> attachmentsBeans = new ArrayList<>();
        if (attachmentFileInfos != null && attachmentFileInfos.size() > 0) {
            for (SmsNoticeViewDetailBean.AttachmentFileInfosBean attachmentFileInfosBean : attachmentFileInfos) {
                if (attachmentFileInfosBean == null)
                    continue;
                String checkFileId = attachmentFileInfosBean.getId();
                Integer checkFileSize = attachmentFileInfosBean.getSize();
                String checkFileName = attachmentFileInfosBean.getName();
                MsgDto.CustomDataBean.AttachmentsBean attachmentsBean = new MsgDto.CustomDataBean.AttachmentsBean();
                if (!StringUtils.isEmpty(checkFileId))
                    attachmentsBean.setId(checkFileId);
                if (!StringUtils.isEmpty(checkFileName))
                    attachmentsBean.setName(checkFileName);
                if (checkFileSize != null)
                    attachmentsBean.setSize(checkFileSize);
                attachmentsBeans.add(attachmentsBean);
            }
            customDataBean.setAttachments(attachmentsBeans);
        }
        // The business key comes from the response id when present. msgWithsign overwrites it
        // afterwards with the scanned id.
        if (id != null) {
            report.setBusinessKey(id + "");
        }
        report.setCustomData(customDataBean);
        report.setTypeCode("mandatory_notify");
        return report;
    }

    /**
     * Description 登录绑定
     */

    private static void bindUserLogin(final String codeInfo) {
        // The login payload is appended to the SCAN_CODE path as it is. The response body is
        // ignored; success alone leads on to SmsScanActivity.
        String url = BaseHttpConfig.SCAN_CODE + codeInfo;
        QDCHttp.doGet(url, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String response) {
                // The raw scanned code, not the server response, is what SmsScanActivity receives
                // under the extra key "USER_SCAN_CODE". The path and key must stay in step with
                // that activity.
                ARouter.getInstance().build("/oaBase/SmsScanActivity").withString("USER_SCAN_CODE", codeInfo).navigation();
            }

            @Override
            public void onQDCError(int code, String message) {
                // A non-empty server message is shown as it is; otherwise a fixed retry prompt
                // appears. The error is also logged.
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "登录二维码解析失败，请重试" : message);
                Log.e(TAG, "bindUserLogin: " + ", onQDCError: " + message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "登录二维码解析出错，请重试" : message);
                Log.e(TAG, "bindUserLogin: " + ", onQDCHttpError: " + message);
            }
        });
    }

    /**
     * Description 演练签到的组件结构
     */
    private static Component getDrillRoute(String drillId) {
        // Builds, with no request, a Component describing the hybrid drill sign-in page under
        // OUT_SOURCING_GROUP. It uses the relative URL "/index.html#/drill-sign". The drill id
        // travels as JSON route params; for example, payload "7" gives {"id":"7"}.
        HashMap<String, String> params;
        Component app = new Component();
        ComponentRoute route = new ComponentRoute();
        route.setRoutePath("/web/common");
        route.setRouteType("HYBRID");
        route.setRouteGroup(OaBaseConfig.OUT_SOURCING_GROUP);
        route.setRouteName("演练签到");
        app.setRoute(route);
        ComponentStyle style = new ComponentStyle();
        style.setText("演练签到");
        app.setStyle(style);
        app.setGroup(OaBaseConfig.OUT_SOURCING_GROUP);
        app.setGroupPath("/web/manager");
        app.setName("演练签到");
        route.setRoutePath("/web/common");
        route.setRouteUrl("/index.html#/drill-sign");
        route.setRouteType(RouteType.HYBRID.name());
        params = new HashMap<>();
        params.put("id", drillId);
        route.setRouteParams(GsonUtils.formateMapToJson(params));
        app.setRoute(route);
        return app;
    }

    /**
     * Description 设备准入的组件结构
     **/
    private static Component getEquipmentRoute(String equipmentNo) {
        // Same Component shape as getDrillRoute but under WORK_RELOAD_STR. Its route URL is made
        // absolute by prefixing BASE_WEB_URL_HOST, whereas the drill and workflow routes carry a
        // bare relative URL. The scanned payload becomes {"equipmentNo": payload}.
        HashMap<String, String> params;
        Component app = new Component();
        ComponentRoute route = new ComponentRoute();
        route.setRoutePath("/web/common");
        route.setRouteType("HYBRID");
        route.setRouteGroup(OaBaseConfig.WORK_RELOAD_STR);
        route.setRouteName("设备准入详情");
        app.setRoute(route);
        ComponentStyle style = new ComponentStyle();
        style.setText("设备准入详情");
        app.setStyle(style);
        app.setGroup(OaBaseConfig.WORK_RELOAD_STR);
        app.setGroupPath("/web/manager");
        app.setName("设备准入详情");
        route.setRoutePath("/web/common");
        route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/equipment-detail");
        route.setRouteType(RouteType.HYBRID.name());
        params = new HashMap<>();
        params.put("equipmentNo", equipmentNo);
        route.setRouteParams(GsonUtils.formateMapToJson(params));
        app.setRoute(route);
        return app;
    }

    /**
     * Description 根据考试信息二维码直接加入考试
     */

    private static void findExamInfoForQrCode(final String code, final Context context) {
        // Looks up the scanned exam code on the server and shows a summary dialog. Joining happens
        // only if the user taps the dialog's confirm button.
        Map<String, String> params = new HashMap<>();
        // The scanned code is sent under the query key "code".
        params.put("code", code);
        QDCHttp.doGet(BaseHttpConfig.FIND_EXAMINFO_FOR_QRCODE, params, new QDCJsonCallBack<ScanQrcodeExamVo>(new TypeToken<ScanQrcodeExamVo>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(ScanQrcodeExamVo response) {
                if (response != null) {
                    String notes = response.getNotes();
                    // Each text field is replaced with "" when empty, so the message never
                    // contains the word null. sessionId stays boxed because its null case is
                    // handled when the user confirms.
                    String finalNotes = StringUtils.isEmpty(notes) ? "" : notes;
                    String paperName = response.getPaperName();
                    String finalPaperName = StringUtils.isEmpty(paperName) ? "" : paperName;
                    String place = response.getPlace();
                    String finalPlace = StringUtils.isEmpty(place) ? "" : place;
                    String peopleCount = response.getPeopleCount();
                    String finalPeopleCount = StringUtils.isEmpty(peopleCount) ? "" : peopleCount;
                    String sessionEndTime = response.getSessionEndTime();
                    String finalSessionEndTime = StringUtils.isEmpty(sessionEndTime) ? "" : sessionEndTime;
                    final Integer sessionId = response.getSessionId();
                    String sessionName = response.getSessionName();
                    String finalSessionName = StringUtils.isEmpty(sessionName) ? "" : sessionName;
                    String sessionStartTime = response.getSessionStartTime();
                    String finalSessionStartTime = StringUtils.isEmpty(sessionStartTime) ? "" : sessionStartTime;
                    // Start and end times are reformatted from seconds to minutes, so a time part
                    // "08:30:00" becomes "08:30".
                    String formatTimeSartTime = DateUtils.formatTimeFromStrToStr(finalSessionStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                    String formatTimeEndTime = DateUtils.formatTimeFromStrToStr(finalSessionEndTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                    // Session name and its start~end range form the first line, followed by room,
                    // head count and notes on separate lines. The paper name is the dialog title
                    // and "加入" the confirm button.
                    String msg = finalSessionName + "：" + formatTimeSartTime + "~" + formatTimeEndTime + "\n" + "考场：" + finalPlace
                            + "\n" + "人数：" + finalPeopleCount + "\n"
                            + "考试须知：" + finalNotes;
                    FriendlyInfoTipsDialog.showMessageDialog(context, finalPaperName, msg, "加入", new FriendlyInfoTipsDialog.onClickListener() {
                        @Override
                        public void confirm() {
                            // Only a null sessionId is refused; any other value is sent as its
                            // decimal text.
                            if (sessionId == null) {
                                ToastUtils.showToast("考试信息异常,无法签到");
                            } else {
                                // examSign only sends the request. The exam page is opened right
                                // after, without waiting for the request's outcome. That page is
                                // found by route key "SECURITY_EVA" in the loaded module tree; if
                                // no node has that key, getH5ViewDetail shows its fallback dialog.
                                examSign(sessionId + "", context);
                                // 跳转至考试页面
                                Component exam = findComponentByRouteKey("SECURITY_EVA");
                                getH5ViewDetail(exam, context);
                            }
                        }
                    });
                }
            }

            @Override
            public void onQDCError(int code, String message) {
                // A non-empty server message is shown as it is; otherwise a fixed retry prompt
                // appears. The error is also logged.
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "考试二维码解析失败，请重试" : message);
                Log.e(TAG, "bindExamTestPaper: " + ", onQDCError: " + message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "考试二维码解析出错，请重试" : message);
                Log.e(TAG, "bindExamTestPaper: " + ", onQDCHttpError: " + message);
            }
        });
    }

    /**
     * Description 根据培训二维码签到
     */

    private static void isSigned(final String code, final Context context) {
        // Fetches the course details for a training code and shows them in a dialog. The sign-in
        // request is sent only when the user taps "签到".
        Map<String, String> params = new HashMap<>();
        // Same "code" query key as the exam lookup, but sent to the course endpoint.
        params.put("code", code);
        QDCHttp.doGet(BaseHttpConfig.FIND_COURSE_INFO_FOR_QRCODE, params, new QDCJsonCallBack<ScanQrcodeCourseVo>(new TypeToken<ScanQrcodeCourseVo>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(ScanQrcodeCourseVo response) {
                if (response != null) {
                    String description = response.getDescription();
                    String finalDescription = StringUtils.isEmpty(description) ? "" : description;
                    String length = response.getLength();
                    String finalLength = StringUtils.isEmpty(length) ? "" : length;
                    String name = response.getName();
                    String finalName = StringUtils.isEmpty(name) ? "" : name;
                    String type = response.getType();
                    String finalType = StringUtils.isEmpty(type) ? "" : type;
                    // id is a Long and goes to sign as decimal text; for example, 1001 becomes
                    // "1001" in the request body.
                    final Long id = response.getId();
                    // The course length comes first, then type and description on their own lines.
                    // The course name is the title.
                    String msg = finalLength + "\n" + "课程类型：" + finalType
                            + "\n" + "课程介绍：" + finalDescription;
                    FriendlyInfoTipsDialog.showMessageDialog(context, finalName, msg, "签到", new FriendlyInfoTipsDialog.onClickListener() {
                        @Override
                        public void confirm() {
                            if (id == null) {
                                ToastUtils.showToast("培训信息异常,无法签到");
                            } else {
                                sign(id + "", context);
                            }
                        }
                    });
                }
            }

            @Override
            public void onQDCError(int code, String message) {
                // Training lookup errors are shown as a toast but, unlike the exam flow, not
                // logged.
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "培训二维码解析失败，请重试" : message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "培训二维码解析出错，请重试" : message);
            }
        });
    }

    /**
     * Description 签到上报
     */

    private static void sign(String id, final Context context) {
        // Wraps the id as {"id": id} and posts it as a raw JSON string, with an empty map as the
        // second argument. Any success shows a fixed "签到成功" toast without reading the BaseResponse
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        String jsonString = GsonUtils.formateMapToJson(params);
        QDCHttp.doPost$JsonString(BaseHttpConfig.SIGN, new HashMap<String, String>(), jsonString, new QDCJsonCallBack<BaseResponse<String>>(new TypeToken<BaseResponse<String>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(BaseResponse<String> response) {
                ToastUtils.showToast("签到成功");
            }

            @Override
            public void onQDCError(int code, String message) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "签到失败" : message);
                Log.e(TAG, "bindStudyPlan: " + ", onQDCError: " + message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "签到失败" : message);
                Log.e(TAG, "bindStudyPlan: " + ", onQDCHttpError: " + message);
            }
        });
    }

    /**
     * Description 考试签到
     */
    private static void examSign(String id, final Context context) {
        // Same request shape as sign, but sent to EXAM_SIGN with the response read as a plain
        // String. Success shows "加入成功", and failures show the server message or a retry prompt.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        String jsonString = GsonUtils.formateMapToJson(params);
        QDCHttp.doPost$JsonString(BaseHttpConfig.EXAM_SIGN, new HashMap<String, String>(), jsonString, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String response) {
                ToastUtils.showToast("加入成功");
            }

            @Override
            public void onQDCError(int code, String message) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "签到失败，请重试" : message);
                Log.e(TAG, "bindStudyPlan: " + ", onQDCError: " + message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "签到失败，请重试" : message);
                Log.e(TAG, "bindStudyPlan: " + ", onQDCHttpError: " + message);
            }
        });
    }

    /**
     * Description 根据routeKey查出完整的路由信息
     **/
    private static Component findComponentByRouteKey(String routeKey) {
        // Walks each root of the module component tree in order and returns the first match. null
        // means no node has the key, which getH5ViewDetail turns into the fallback dialog.
        List<Component> mobileComponentTree = ModuleLoader.getMobileComponentTree();
        for (Component tree : mobileComponentTree) {
            Component component = searchComponentRecursively(tree, routeKey);
            if (component != null) {
                return component;
            }
        }
        return null;
    }

    /**
     * Description 递归查询路由
     **/
    private static Component searchComponentRecursively(Component component, String routeKey) {
        // The search is depth-first in pre-order: a node is checked before its children, and
        // children are searched in list order. If several nodes share a key, the first one met in
        // that order wins.
        if (component.getRouteKey().equals(routeKey)) {
            return component;
        }
        List<Component> children = component.getChildren();
        // A leaf with no match returns null, so the caller moves on to the next sibling.
        if (children == null || children.isEmpty()) {
            return null;
        }
        for (Component child : children) {
            Component grandson = searchComponentRecursively(child, routeKey);
            if (grandson != null) {
                return grandson;
            }
        }
        return null;
    }

    /**
     * Description H5的相应响应
     **/
    private static void getH5ViewDetail(Component secondARouter, final Context context) {
        // If the component, its route or its route URL is missing, the user gets the
        // under-development dialog instead of the router.
        if (secondARouter == null || secondARouter.getRoute() == null || StringUtils.isEmpty(secondARouter.getRoute().getRouteUrl())) {
            showConfirmDialog(context);
            return;
        }
        // The launcher is fetched by ARouter path and cast to IAppLauncher. ComponetRouter.go
        // receives it along with the Component and the int -1.
        IAppLauncher appLauncher = (IAppLauncher) ARouter.getInstance().build("/app/AppLauncher").navigation();
        ComponetRouter.go(context, appLauncher, secondARouter,
                -1, new RouteCallBack() {
                    @Override
                    public void onArrival(ComponentRoute route) {
                    }

                    @Override
                    public void onFound(ComponentRoute route) {
                    }

                    // Lost, error and interrupted routes all end in the same fallback dialog.
                    // Arrival and found need no action.
                    @Override
                    public void onLost(ComponentRoute route) {
                        showConfirmDialog(context);
                    }

                    @Override
                    public void onError(String error, ComponentRoute route) {
                        showConfirmDialog(context);
                    }

                    @Override
                    public void onInterrupt(ComponentRoute route) {
                        showConfirmDialog(context);
                    }

                });
    }

    /**
     * Shows a single-button dialog whose title says the feature is still in development. The
     * lambda ignores the index, and the button only dismisses the dialog.
     */
    private static void showConfirmDialog(Context context) {
        QDCDialog dialog = new QDCDialog.MessageDialogBuilder(context)
                .setTitle("功能正在开发中，敬请期待")
                .addAction("确定", 0, (dialog1, index) -> {
                    dialog1.dismiss();
                }).create(R.style.QDC_Dialog);
        dialog.show();
    }

    private static void getWorkFlowProcessDetail(String processId, final Context context) {
        // The process id from the code sits between SCAN_CODE_WORKFLOW_DETAIL and
        // "/detail/noForm". For example, "p1" gives SCAN_CODE_WORKFLOW_DETAIL +
        // "p1/detail/noForm".
        String url = BaseHttpConfig.SCAN_CODE_WORKFLOW_DETAIL + processId + "/detail/noForm";
        QDCHttp.doGet(url, new QDCJsonCallBack<WorkFlowDetailBean>(new TypeToken<WorkFlowDetailBean>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(WorkFlowDetailBean response) {
                if (response != null) {
                    // A null body does nothing. startWorkFlowDetail handles a null processInstance
                    // itself.
                    startWorkFlowDetail(response.getProcessInstance(), context);
                }
            }

            @Override
            public void onQDCError(int code, String message) {
                // The same fixed network prompt is used when the server sends no message, for both
                // business and HTTP errors.
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "网络异常,请重试" : message);
                Log.e(TAG, "bindUserLogin: " + ", onQDCError: " + message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String message, Throwable error) {
                ToastUtils.showToast(StringUtils.isEmpty(message) ? "网络异常,请重试" : message);
                Log.e(TAG, "bindUserLogin: " + ", onQDCHttpError: " + message);
            }
        });
    }

    private static void startWorkFlowDetail(WorkFlowDetailBean.ProcessInstanceBean processInstance, Context context) {
        // A null instance or an empty id ends the flow without any message to the user.
        if (processInstance == null) {
            return;
        }
        String id = processInstance.getId();
        String name = processInstance.getName();
        if (!StringUtils.isEmpty(id)) {
            Component workFlow = new Component();
            ComponentRoute route = new ComponentRoute();
            HashMap<String, String> params = new HashMap<>();
            params.put("processId", id);
            // The id and name reach the page as JSON params. An empty name is sent there as "",
            // while the route name, style text and component name fall back to "工作流".
            params.put("processName", StringUtils.isEmpty(name) ? "" : name);
            route.setRouteParams(GsonUtils.formateMapToJson(params));
            route.setRoutePath("/web/common");
            route.setRouteUrl("/index.html#/workflow-detail");
            route.setRouteType(RouteType.HYBRID.name());
            route.setRouteGroup(OaBaseConfig.WORK_RELOAD_STR);
            route.setRouteName(StringUtils.isEmpty(name) ? "工作流" : name);
            workFlow.setRoute(route);
            ComponentStyle style = new ComponentStyle();
            style.setText(StringUtils.isEmpty(name) ? "工作流" : name);
            workFlow.setStyle(style);
            workFlow.setGroup(OaBaseConfig.WORK_RELOAD_STR);
            workFlow.setGroupPath("/web/manager");
            workFlow.setName(StringUtils.isEmpty(name) ? "工作流" : name);
            // The workflow Component uses a relative route URL under WORK_RELOAD_STR, like the
            // drill route.
            getH5ViewDetail(workFlow, context);
        }
    }
}
