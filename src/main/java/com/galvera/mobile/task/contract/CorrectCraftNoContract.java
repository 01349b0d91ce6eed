package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.CorrectCraftNoDto;

import java.util.Map;

/**
 * 维护机号接口
 */

public interface CorrectCraftNoContract {


    //view继承IView,重写自己的方法
    interface View extends IView {

        /**
         * 修改机号成功
         *
         * @param msg
         */
        void craftNoUpdateSuccess(String msg);

        /**
         * 修改机号失败
         *
         * @param msg
         */
        void craftNoUpdateFail(String msg);

        /**
         * 新增机号成功
         *
         * @param msg
         */
        void craftNoAddSuccess(String msg);

        /**
         * 新增机号失败
         *
         * @param msg
         */
        void craftNoAddFail(String msg);

        /**
         * 维护机型成功
         *
         * @param msg
         */
        void craftModelUpdateSuccess(String msg);

        /**
         * 维护机型失败
         *
         * @param msg
         */
        void craftModelUpdateFail(String msg);

    }


    /**
     * Presenter methods have no Request suffix while the Model's do, so a rename must touch both
     * spellings. craftNoUpdate takes a string map whose keys this interface does not fix.
     */
    interface Presenter extends IPresenter<CorrectCraftNoContract.View, CorrectCraftNoContract.Model> {

        /**
         * 纠正机号   维护机号
         * @param paramMap
         */
        void craftNoUpdate(Map<String,String> paramMap);


        /**
         * 新增机号
         *
         * @param correctCraftNoDto
         */
        void craftNoAdd(CorrectCraftNoDto correctCraftNoDto);


        /**
         * 维护机型
         *
         * @param correctCraftNoDto
         */
         void craftModelUpdate(CorrectCraftNoDto correctCraftNoDto);

    }

    /**
     * Adding a craft number and updating the craft model both take a CorrectCraftNoDto. Only the
     * craft number update goes through the free-form map.
     */
    interface Model extends IModel {

        /**
         * 纠正机号   维护机号
         * @param paramMap
         */
        void craftNoUpdateRequest(Map<String,String> paramMap);


        /**
         * 新增机号
         *
         * @param correctCraftNoDto
         */
        void craftNoAddRequest(CorrectCraftNoDto correctCraftNoDto);


        /**
         * 维护机型
         *
         * @param correctCraftNoDto
         */
        void craftModelUpdateRequest(CorrectCraftNoDto correctCraftNoDto);


    }


}
