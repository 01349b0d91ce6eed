/*
 * Exposes dialog and native navigation-bar operations to web page script through the JS bridge.
 * Each `@JavascriptInterface` method parses its JSON argument with Gson on the calling thread. It
 * then hands a Runnable to `runOnMainThread`, which does the UI work and answers the script
 * through the `CompletionHandler` with a `JsReturnBean` success or error string. Which host gets
 * driven depends on the constructor: one sets `activity`, the other `fragment`. The navigation
 * methods check that host against `HybridActivity` or `HybridFragment` before calling into it.
 */
package com.galvera.client.qdcweb.js.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.client.qdcweb.HybridActivity;
import com.galvera.client.qdcweb.HybridFragment;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.qdcweb.js.navigation.NavigationBean;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialog;
import com.galvera.mobile.base.widget.qdcdialog.dialog.QDCDialogAction;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Describe: 提供将要通知给JS的接口
 */
public class ViewJsApi extends BaseJSApi {
    private static final String TAG = ViewJsApi.class.getSimpleName();
    /**
     * Each constructor sets only one of `activity` and `fragment`; `getContext` and the navigation
     * methods act on whichever is non-null, with `activity` checked first.
     */
    private Activity activity;
    private Fragment fragment;
    public static final int REQUEST_CODE_CHOOSE = 0x0020;
    private QDCWeb qdcWeb;
    private CompletionHandler scanCodeHandler;

    public ViewJsApi(Activity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
    }

    public ViewJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
    }

    /**
     * 显示对话框
     *
     * @param args
     * @param handler
     */
    @JavascriptInterface
    public synchronized void showDialog(Object args, CompletionHandler handler) {
        // Parsing runs before the try block, so malformed JSON throws back to the bridge caller
        // instead of producing an error reply; an empty JSON text gives a null bean, which is
        // handled below.
        DialogJSBean.RequestBean bean = GsonUtils.buildGson().fromJson(args.toString(), DialogJSBean.RequestBean.class);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bean == null) {
                        // A null request is answered with an error code of -1 and the raw
                        // arguments appended, and no dialog is built.
                        String s = new JsReturnBean().error("-1", "参数异常" + args).build();
                        handler.complete(s);
                        LogUtil.logError(TAG, "js数据返回成功->" + s);
                        return;
                    }
                    QDCDialog.MessageDialogBuilder builder = new QDCDialog.MessageDialogBuilder(getContext());
                    builder.setTitle(bean.title);
                    // Each button is added only when its label is non-empty, so a request with
                    // only `positive` set shows a single-button dialog, and one with no labels
                    // shows none.
                    if (!TextUtils.isEmpty(bean.positive)) {
                        builder.addAction(bean.positive, 0, new QDCDialogAction.ActionListener() {
                            @Override
                            public void onClick(QDCDialog dialog, int which) {
                                // The reply carries the pressed button's own label, so script
                                // tells buttons apart by text; two buttons with the same label
                                // produce the same reply.
                                String s = GsonUtils.buildGson().toJson(new DialogJSBean.ResultBean(bean.positive));
                                handler.complete(s);
                                LogUtil.logError(TAG, "js数据返回成功->" + s);
                                dialog.dismiss();
                            }
                        });
                    }

                    if (!TextUtils.isEmpty(bean.neutral)) {
                        builder.addAction(bean.neutral, 1, new QDCDialogAction.ActionListener() {
                            @Override
                            public void onClick(QDCDialog dialog, int which) {
                                String s = GsonUtils.buildGson().toJson(new DialogJSBean.ResultBean(bean.neutral));
                                handler.complete(s);
                                LogUtil.logError(TAG, "js数据返回成功->" + s);
                                dialog.dismiss();
                            }
                        });
                    }
                    if (!TextUtils.isEmpty(bean.negative)) {
                        builder.addAction(bean.negative, 2, new QDCDialogAction.ActionListener() {
                            @Override
                            public void onClick(QDCDialog dialog, int which) {
                                String s = GsonUtils.buildGson().toJson(new DialogJSBean.ResultBean(bean.negative));
                                handler.complete(s);
                                LogUtil.logError(TAG, "js数据返回成功->" + s);
                                dialog.dismiss();
                            }
                        });
                    }
                    // Only outside touches are governed here. A dialog cancelled by an outside
                    // touch or back press replies to JS through the cancel listener below.
                    builder.setCanceledOnTouchOutside(bean.cancelable);
                    QDCDialog qdcDialog = builder.create();
                    // The cancel reply uses the same -1 error code as bad parameters, so script
                    // must read the message to tell a cancelled dialog from a malformed request.
                    qdcDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface d) {
                            String s = new JsReturnBean().error("-1", "对话框已取消").build();
                            handler.complete(s);
                            LogUtil.logError(TAG, "js数据返回成功->" + s);
                        }
                    });
                    qdcDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building or showing the dialog is reported to script
                    // with its message, so the call still gets an answer.
                    String s = new JsReturnBean().error("-1", e.getMessage()).build();
                    handler.complete(s);
                    LogUtil.logError(TAG, "js数据返回成功->" + s);
                }
            }
        });

    }

    /**
     * 资源释放
     */
    @Override
    public void destory() {
    }

    /**
     * 显示ActionBar中按钮
     *
     * @param args
     * @param handler
     */
    @JavascriptInterface
    public synchronized void showNavBarMenu(Object args, final CompletionHandler handler) {
        // The synchronized lock covers this parsing; work the Runnable does after this method
        // returns runs outside it.
        final ViewJSBean.Menu bean = GsonUtils.buildGson().fromJson(args.toString(), ViewJSBean.Menu.class);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    doNavBarMenuVisible(bean, handler);
                } catch (Exception e) {
                    // Exceptions here are only printed, and the script gets no reply. An example
                    // is the null bean from empty input reaching `menu.title`.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns a parsed `Menu` into a host call. A host that is neither a `HybridActivity` nor a
     * `HybridFragment` gets an error reply with the menu's `toString` appended.
     */
    public void doNavBarMenuVisible(ViewJSBean.Menu menu, CompletionHandler handler) {
        if (activity != null && activity instanceof HybridActivity) {
            ((HybridActivity) activity).setMenuVisible(menu.title, menu.visible);
            handler.complete(new JsReturnBean().success().build());
        } else if (fragment != null && fragment instanceof HybridFragment) {
            ((HybridFragment) fragment).setMenuVisible(menu.title, menu.visible);
            handler.complete(new JsReturnBean().success().build());
        } else {
            handler.complete(new JsReturnBean().error("-1", "参数异常,或者页面不存在原生导航栏" + menu.toString()).build());
        }

    }

    /**
     * 原生ActionBar 设置menu 图标
     *
     * @param args
     * @param handler
     */
    @JavascriptInterface
    public synchronized void setNavBarMenu(Object args, final CompletionHandler handler) {
        // The TypeToken keeps the full generic list type, which Gson needs in order to build
        // `NavigateMenuBean` elements; a plain `List.class` would lose the element type to
        // erasure.
        Type listType = new TypeToken<List<NavigationBean.NavigateBarBean.NavigateMenuBean>>() {
        }.getType();
        final List<NavigationBean.NavigateBarBean.NavigateMenuBean> menuBeans = GsonUtils.buildGson().fromJson(args.toString(), listType);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null list, as from empty JSON input, falls through to the error reply
                    // instead of reaching the host.
                    if (menuBeans != null && activity != null && activity instanceof HybridActivity) {
                        ((HybridActivity) activity).setMenuItemImg(menuBeans);
                        String s = new JsReturnBean().success().build();
                        handler.complete(s);
                    } else if (menuBeans != null && fragment != null && fragment instanceof HybridFragment) {
                        ((HybridFragment) fragment).setMenuItemImg(menuBeans);
                        String s = new JsReturnBean().success().build();
                        handler.complete(s);
                    } else {
                        String s = new JsReturnBean().error("-1", "参数异常,或者页面不存在原生导航栏" + menuBeans).build();
                        handler.complete(s);
                    }
                } catch (Exception e) {
                    // As in `showNavBarMenu`, exceptions are printed without any reply to script.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置原生导航栏
     *
     * @param args
     * @param handler
     */
    @JavascriptInterface
    public synchronized void setNavBar(Object args, CompletionHandler handler) {
        final NavigationBean.NavigateBarBean navBar = GsonUtils.buildGson().fromJson(args.toString(), NavigationBean.NavigateBarBean.class);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only an Activity host is handled here, so a fragment-hosted page always gets
                    // the error reply, as does a null `navBar`.
                    if (navBar != null && activity != null && activity instanceof HybridActivity) {
                        ((HybridActivity) activity).setNavBar(navBar);
                        String s = new JsReturnBean().success().build();
                        handler.complete(s);
                    } else {
                        String s = new JsReturnBean().error("-1", "参数异常,或者页面不存在原生导航栏" + navBar).build();
                        handler.complete(s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Returns the activity, or the fragment's host activity, which is null while the fragment is
     * not attached; this is the context `showDialog` passes to the dialog builder.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        } else {
            return null;
        }

    }

}
