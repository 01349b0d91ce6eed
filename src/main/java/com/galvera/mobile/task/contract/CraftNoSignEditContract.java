package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.CraftNoSignInfo;
import com.galvera.mobile.task.bean.CraftNoSignItemReportDto;
import com.galvera.mobile.task.bean.SignItemDto;

import java.util.List;

/**
 * 机号签到事项编辑接口
 */

public interface CraftNoSignEditContract {
    //view继承IView,重写自己的方法
    interface View extends IView {

        /**
         * 根据signId获取没有初始化过的事项,获取成功
         *
         * @param dto
         */
        void getAllItemSuccess(List<SignItemDto> dto);


        /**
         * 根据signId获取没有初始化过的事项,获取失败
         *
         * @param msg
         */
        void getAllItemError(String msg);


        /**
         * 保存每一大项,即SIDto请求成功
         *
         * @param msg
         */
        void saveSignDetailSuccess(String msg, boolean isPush);


        /**
         * 保存每一大项,即SIDto请求失败
         *
         * @param msg
         */
        void saveSignDetailError(String msg);


        /**
         * 保存指定事项的照片数据已上传指定服务器成功
         *
         * @param picUrl
         */
        void saveSignPicSuccess(String picUrl);


        /**
         * 保存指定事项的照片数据已上传指定服务器失败
         *
         * @param msg
         */
        void saveSignPicError(String msg);


        /**
         * 创建事项细节 成功
         *
         * @param msg
         */
        void createSigningDetailAndItemSuccess(String msg);


        /**
         * 创建事项细节 失败
         *
         * @param msg
         */
        void createSigningDetailAndItemError(String msg);


        /**
         * 根据事项细节id 获取某一个细节信息 成功
         *
         * @param msg
         */
        void getSignDetailSuccess(CraftNoSignInfo msg);


        /**
         * 根据事项细节id 获取某一个细节信息 失败
         *
         * @param msg
         */
        void getSignDetailError(String msg);


        /**
         * 删除完了 成功
         *
         * @param msg
         */
        void deleteSignDetailSuccess(String msg);


        /**
         * 删除完了 失败
         *
         * @param msg
         */
        void deleteSignDetailError(String msg);


    }

    /**
     * getAllItem takes no argument, so the sign id it works from is not supplied through this
     * call. saveSignDetail's isPush flag is handed back in saveSignDetailSuccess.
     * saveSignPicSuccess carries only the picture URL, not the itemId, so overlapping uploads
     * cannot be told apart from the callback alone.
     */
    interface Presenter extends IPresenter<View, Model> {

        /**
         * 根据signId获取没有初始化过的事项
         */
        void getAllItem();

        /**
         *  保存每一大项
         */
        void saveSignDetail( List<CraftNoSignItemReportDto> items,boolean isPush);


        /**
         * 上传图片
         */
        void uploadSignPic(String path, long itemId);


        /**
         * 创建事项细节
         *
         * @param itemId
         */

        void createSigningDetailAndItem(Long itemId, Long signId);


        /**
         * 根据事项细节id 获取某一个细节信息
         *
         * @param detailId 某一个特定的事项细节id
         */
        void getSignDetail(long detailId);


        /**
         * 删除事项细节
         *
         * @param detailId
         */
        void deleteSignDetail(Long detailId);


    }

    /**
     * getSignDetail takes a primitive long, while deleteSignDetail takes a boxed Long. Passing a
     * null Long to getSignDetail throws NullPointerException when it is unboxed at the call.
     * createSigningDetailAndItem takes itemId before signId; both are Long, so swapping them
     * compiles.
     */
    interface Model extends IModel {

        /**
         * 根据signId获取没有初始化过的事项
         */
        void getAllItem();

        /**
         * 保存每一大项
         */
        void saveSignDetail(List<CraftNoSignItemReportDto> craftNoSignItemReportDto,boolean isPush);


        /**
         * 上传图片
         */
        void uploadSignPic(String path, long itemId);


        /**
         * 创建事项细节
         *
         * @param itemId
         */
        void createSigningDetailAndItem(Long itemId, Long signId);

        /**
         * 根据事项细节id 获取某一个细节信息
         *
         * @param detailId 某一个特定的事项细节id
         */
        void getSignDetail(long detailId);


        /**
         * 删除事项细节
         *
         * @param id
         */
        void deleteSignDetail(Long id);

    }
}
