package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.bean.CraftNoSignPage;
import com.galvera.mobile.task.bean.CraftNoSignVo;

import java.util.List;
import java.util.Map;

/**
 * 机号签到接口
 */

public interface CraftNoSignContract {

    /**
     * Six request pairs report here. Deletion success has no payload. Creating by craft number
     * returns a CraftNoSignVo, unlike the AoelMaintenDto from saving and from fetching by id.
     */
    interface View extends IView {

        /**
         * 获取所有签到记录成功
         *
         * @param dto
         */
        void getAllSignListSuccess(CraftNoSignPage dto);

        /**
         * 获取所有签到记录失败
         *
         * @param msg
         */
        void getAllSignListError(String msg);


        /**
         * 获取所有签到事项成功
         *
         * @param dto
         */
        void getAllSignItemSuccess(List<AoelItemResultDto> dto);


        /**
         * 获取所有签到事项失败
         *
         * @param msg
         */
        void getAllSignItemError(String msg);


        /**
         * 保存签到信息
         *
         * @param dto
         */
        void saveSignSuccess(AoelMaintenDto dto);

        /**
         * 保存签到信息
         *
         * @param msg
         */
        void saveSignError(String msg);


        /**
         * 根据id 获取签到信息成功
         *
         * @param dto
         */
        void getSignByIdSuccess(AoelMaintenDto dto);

        /**
         * 根据id 获取签到信息失败
         *
         * @param msg
         */
        void getSignByIdError(String msg);


        /**
         * 根据签到id删除签到信息
         */
        void deleteSignByIdSuccess();

        /**
         * 根据签到id删除签到信息
         *
         * @param msg
         */
        void deleteSignByIdError(String msg);


        /**
         *   根据机号创建签到信息
         */
        void createSigningByCraftNoSuccess(CraftNoSignVo craftNoSignVo);

        /**
         *    根据机号创建签到信息
         * @param msg
         */
        void createSigningByCraftNoError(String msg);


    }

    /**
     * queryAllSigning reports to the getAllSignList callbacks, and this interface does not define
     * the keys of its filter map. Ids are boxed Longs and craftNo is a String.
     */
    interface Presenter extends IPresenter<View, Model> {

        /**
         * 获取所有签到记录
         */
        void queryAllSigning(Map<String, String> map);


        /**
         * 获取所有签到事项
         */
        void getAllSignItem();


        /**
         * 保存签到信息
         *
         * @param aoelMaintenDto 上飞机或下飞机 还有轮挡和轮档时间 选0或-1 不传
         */
        void saveSign(AoelMaintenDto aoelMaintenDto);


        /**
         * 根据id 获取签到信息
         *
         * @param aoelMaintenId
         */
        void getSignById(Long aoelMaintenId);


        /**
         * 根据签到id删除签到信息
         * @param aoelMaintenId
         */
        void deleteSignById(Long aoelMaintenId);


        /**
         *   根据机号创建签到信息
         * @param craftNo
         */
        void createSigningByCraftNo(String craftNo);
    }

    /**
     * Same method names and signatures as the Presenter. None returns a value, so every result
     * reaches the View through a callback.
     */
    interface Model extends IModel {

        /**
         * 获取所有签到记录
         */
        void queryAllSigning(Map<String, String> map);


        /**
         * 获取所有签到事项
         */
        void getAllSignItem();


        /**
         * 保存签到信息
         *
         * @param aoelMaintenDto 上飞机或下飞机 还有轮挡和轮档时间 选0或-1 不传
         */
        void saveSign(AoelMaintenDto aoelMaintenDto);


        /**
         * 根据id 获取签到信息
         *
         * @param aoelMaintenId
         */
        void getSignById(Long aoelMaintenId);


        /**
         * 根据签到id删除签到信息
         * @param aoelMaintenId
         */
        void deleteSignById(Long aoelMaintenId);


        /**
         *   根据机号创建签到信息
         * @param craftNo
         */
        void createSigningByCraftNo(String craftNo);

    }
}
