package com.galvera.mobile.task.contract;

import android.content.Context;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.ChangeCraftNoDeptDto;

import java.util.List;

/**
 * 修改机号接口
 */

public interface ChangeCraftNoContract {


    //view继承IView,重写自己的方法
    interface View extends IView {

        /**
         * 加载抄清部门成功
         * @param data
         */
        void getChangeCraftNoDeptSuccess(List<ChangeCraftNoDeptDto> data);

        /**
         *
         * @param msg 加载抄清部门失败
         */
        void getChangeCraftNoDeptError(String msg);


        /**
         * 提交申请成功
         * @param msg
         */
        void pushSuccess(String msg);

        /**
         * 提交申请失败
         * @param msg
         */
        void pushError(String msg);

    }


    /**
     * push takes an Android Context along with the form fields. craftNo, newCraftNo and
     * changeReason are adjacent Strings, so swapping any two still compiles. The parameter name
     * Remark is capitalised as written.
     */
    interface Presenter extends IPresenter<ChangeCraftNoContract.View, ChangeCraftNoContract.Model> {

        /**
         * 加载抄清部门
         */
        void getChangeCraftNoDept();

        /**
         * 提交申请
         * @param context
         * @param craftNo
         * @param newCraftNo
         * @param changeReason
         * @param changeDept
         * @param Remark
         */
        void push(final Context context,
                         String craftNo,
                          String newCraftNo,
                         String changeReason,
                         List<ChangeCraftNoDeptDto> changeDept,
                         String Remark);


    }

    /**
     * Same push signature as the Presenter, including the Context. changeDept is a list of
     * department objects, not ids.
     */
    interface Model extends IModel {

        /**
         * 加载抄清部门
         */
        void getChangeCraftNoDept();

        /**
         * 提交申请
         * @param context
         * @param craftNo
         * @param newCraftNo
         * @param changeReason
         * @param changeDept
         * @param Remark
         */
        void push(final Context context,
                         String craftNo,
                          String newCraftNo,
                         String changeReason,
                         List<ChangeCraftNoDeptDto> changeDept,
                         String Remark);


    }


}
