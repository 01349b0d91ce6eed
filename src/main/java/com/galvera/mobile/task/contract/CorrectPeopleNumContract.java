/*
 * Declares the MVP interfaces of the passenger-count correction screen. It loads a
 * MakeUpLoadInfoDto by Long flightId and saves a whole MakeUpLoadInfoDto back. The Presenter
 * methods match the Model ones, except that the Model names end in Request, so an implementation
 * maps each Presenter call to its suffixed counterpart. Each operation has its own success and
 * failure callback on the View. Load success hands back the DTO, while save success carries only a
 * message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.MakeUpLoadInfoDto;

/**
 * 更正人数接口
 */

public interface CorrectPeopleNumContract {

    interface View extends IView {

        /**
         * 更正人数保存成功
         * @param msg
         */
        void saveMakeUpLoadInfoSuccess(String msg);

        /**
         * 更正人数保存失败
         * @param msg
         */
        void saveMakeUpLoadInfoFail(String msg);


        /**
         * 加载更正人数界面数据成功
         * @param dto
         */
        void getMakeUpLoadInfoByFlightIdSuccess(MakeUpLoadInfoDto dto);

        /**
         * 加载更正人数界面数据失败
         * @param msg
         */
        void getMakeUpLoadInfoByFlightIdFail(String msg);

    }

    interface Presenter extends IPresenter<View, Model> {

        /**
         * 提交保存
         * @param info
         */
        void saveMakeUpLoadInfo(MakeUpLoadInfoDto info);

        /**
         * 加载界面数据
         * @param flightId
         */
        void getMakeUpLoadInfoByFlightId(Long flightId);

    }

    interface Model extends IModel {

        /**
         * 提交保存
         * @param info
         */
        void saveMakeUpLoadInfoRequest(MakeUpLoadInfoDto info);

        /**
         * 加载界面数据
         * @param flightId
         */
        void getMakeUpLoadInfoByFlightIdRequest(Long flightId);

    }
}
