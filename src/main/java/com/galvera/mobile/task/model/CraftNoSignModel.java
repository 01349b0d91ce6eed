/*
 * Sends the network requests behind the craft-number signing screen: listing signings, creating
 * one for a craft number, fetching sign items, and saving, loading and deleting a sign. Each
 * method starts one asynchronous GET or POST through QDCHttp and returns nothing, so results reach
 * the caller only through the presenter's view callbacks. The JSON callbacks are built with a Gson
 * TypeToken type so the response body is parsed into the matching bean. In most methods a null
 * parsed body counts as a failure, while a server-reported error and a transport failure both go
 * to the same error callback with only the message text.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.bean.CraftNoSignPage;
import com.galvera.mobile.task.bean.CraftNoSignVo;
import com.galvera.mobile.task.contract.CraftNoSignContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftNoSignModel extends BaseModel<CraftNoSignContract.Presenter> implements CraftNoSignContract.Model {

    /**
     * The caller's query map is passed unchanged as GET parameters, and a null page from the
     * parser goes to the error callback with a generic retry message rather than to the success
     * callback as an empty result.
     */
    @Override
    public void queryAllSigning(Map<String, String> params) {
        QDCHttp.doGet(TaskHttpConfig.CRAFT_NO_SIGN_GET_ALL_SIGN, params, new QDCJsonCallBack<CraftNoSignPage>(
                new TypeToken<CraftNoSignPage>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(CraftNoSignPage data) {
                if (data != null) {
                    getPresenter().getView().getAllSignListSuccess(data);
                } else {
                    getPresenter().getView().getAllSignListError("请求失败，请稍后重试");
                }
            }

            // Both this server-level error and the HTTP-level failure below pass only the message
            // to the view; the numeric code and the throwable are dropped, so the view cannot tell
            // the two cases apart.
            @Override
            public void onQDCError(int s, String s1) {
                getPresenter().getView().getAllSignListError(s1);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getAllSignListError(s);
            }
        });
    }

    /**
     * Posts a single craftNo form parameter. The value is put in as given and is not checked here,
     * so a null craft number still produces a request.
     */
    @Override
    public void createSigningByCraftNo(String craftNo) {
        Map<String, String> params = new HashMap<>();
        params.put("craftNo", craftNo);
        QDCHttp.doPost(TaskHttpConfig.CRAFT_NO_SIGN_CREATE_BY_AIRCRAFT, params, new QDCJsonCallBack<CraftNoSignVo>(
                new TypeToken<CraftNoSignVo>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(CraftNoSignVo craftNoSignVo) {
                // A null parsed body is reported with an empty message, unlike the other methods
                // that pass a retry text, so the view must supply its own wording for this case.
                if (craftNoSignVo == null) {
                    getPresenter().getView().createSigningByCraftNoError("");
                    return;
                }
                getPresenter().getView().createSigningByCraftNoSuccess(craftNoSignVo);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().createSigningByCraftNoError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().createSigningByCraftNoError(s);
            }
        });

    }

    /**
     * Sends a GET with no parameters. A null list is replaced by an empty one, so the view's
     * success path always receives a non-null list and treats "no items" the same as an empty
     * response.
     */
    @Override
    public void getAllSignItem() {
        QDCHttp.doGet(TaskHttpConfig.SPECIAL_SIGN_GET_ALL_ITEM, new QDCJsonCallBack<List<AoelItemResultDto>>(
                new TypeToken<List<AoelItemResultDto>>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(List<AoelItemResultDto> signItemList) {
                if (null == signItemList) {
                    signItemList = new ArrayList<>();
                }
                getPresenter().getView().getAllSignItemSuccess(signItemList);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getAllSignItemError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getAllSignItemError(s);
            }
        });
    }

    /**
     * Sends the whole DTO as a JSON body and expects the saved DTO back. The callback parameter
     * shadows the method argument, so the view receives the server's returned object, not the one
     * passed in.
     */
    @Override
    public void saveSign(AoelMaintenDto aoelMaintenDto) {
        QDCHttp.doPost$Json(TaskHttpConfig.SPECIAL_SIGN_POST_SAVE, aoelMaintenDto, new QDCJsonCallBack<AoelMaintenDto>(
                new TypeToken<AoelMaintenDto>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(AoelMaintenDto aoelMaintenDto) {
                if (aoelMaintenDto != null) {
                    getPresenter().getView().saveSignSuccess(aoelMaintenDto);
                } else {
                    getPresenter().getView().saveSignError("保存失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().saveSignError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().saveSignError(s);
            }
        });
    }

    /**
     * A null id leaves the map empty, so the GET is still sent, just without a signId parameter,
     * and its response is handled like any other.
     */
    @Override
    public void getSignById(Long id) {
        Map<String, String> params = new HashMap<>();
        if (null != id) {
            params.put("signId", String.valueOf(id));
        }
        QDCHttp.doGet(TaskHttpConfig.SPECIAL_SIGN_GET_SIGN_INFO, params, new QDCJsonCallBack<AoelMaintenDto>(
                new TypeToken<AoelMaintenDto>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(AoelMaintenDto aoelMaintenDto) {
                if (aoelMaintenDto != null) {
                    getPresenter().getView().getSignByIdSuccess(aoelMaintenDto);
                } else {
                    getPresenter().getView().getSignByIdError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getSignByIdError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getSignByIdError(s);
            }
        });
    }

    /**
     * Unlike the other methods, a null id is rejected locally with a toast and no view callback is
     * made, so the view gets neither a success nor an error in that case.
     */
    @Override
    public void deleteSignById(Long signId) {
        if (null == signId) {
            ToastUtils.showToast("当前签单ID为空，无法删除，请刷新后重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("signId", String.valueOf(signId));
        // The string callback does not parse the body: any success response, whatever its text, is
        // reported to the view as a completed delete.
        QDCHttp.doPost(TaskHttpConfig.SPECIAL_SIGN_DELETE_SIGN, params, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().deleteSignByIdSuccess();
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().deleteSignByIdError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().deleteSignByIdError(s);
            }
        });
    }


}
