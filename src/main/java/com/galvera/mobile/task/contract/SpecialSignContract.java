/*
 * Drives a screen that manages AoelMaintenDto sign records. It loads aircraft and existing signs
 * for the current user, the item catalogue and a single sign, and it saves or deletes signs by id.
 * Every Model call has its own Success and Error callback on the View.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.AircraftDto;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;

import java.util.List;

public interface SpecialSignContract {

    public interface Model extends IModel {
        /**
         * Neither of the two user-scoped queries takes a user id, so the Model implementation
         * supplies the user.
         */
        void getAircraftByUserId();

        void getAllSignListByUser();

        void saveSign(AoelMaintenDto aoelMaintenDto);

        void deleteSignById(Long signId);

        void getSignById(Long signId);

        /**
         * Results arrive as AoelItemResultDto, a different type from the AoelItemDto used in
         * NormalSignEditContract.
         */
        void getAllSignItem();
    }

    public interface View extends IView {
        void getAircraftByUserIdSuccess(List<AircraftDto> list);
        void getAircraftByUserIdError(String msg);

        void getAllSignListByUserSuccess(List<AoelMaintenDto> list);
        void getAllSignListByUserError(String msg);

        /**
         * Success hands back an AoelMaintenDto, so the screen can take the saved record from the
         * reply instead of its own input.
         */
        void saveSignSuccess(AoelMaintenDto aoelMaintenDto);
        void saveSignError(String msg);

        /**
         * Deletion success carries nothing, not even the id that was deleted.
         */
        void deleteSignByIdSuccess();
        void deleteSignByIdError(String msg);

        void getSignByIdSuccess(AoelMaintenDto aoelMaintenDto);
        void getSignByIdError(String msg);

        void getAllSignItemSuccess(List<AoelItemResultDto> list);
        void getAllSignItemError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model> {
        public abstract void getAircraftByUserId();

        public abstract void getAllSignListByUser();

        public abstract void saveSign(AoelMaintenDto aoelMaintenDto);

        public abstract void deleteSignById(Long signId);

        public abstract void getSignById(Long signId);

        public abstract void getAllSignItem();

    }

}
