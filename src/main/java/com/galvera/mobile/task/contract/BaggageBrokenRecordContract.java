/*
 * Declares the MVP interfaces for viewing a single damaged-baggage record, keyed by a Long
 * baggageId. The Presenter and Model share the same request method. The View receives either one
 * BaggageBrokenRecordDto or an error message, not a list.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.BaggageBrokenRecordDto;

/**
         * 破损行李查看
         */

        public interface BaggageBrokenRecordContract {

            interface View extends IView {

                /**
                 * 查看破损行李成功
                 * @param laggageBrokenRecordDto
                 */
                void getBaggageBrokenRecordSuccess(BaggageBrokenRecordDto laggageBrokenRecordDto);

                /**
                 * 查看破损行李失败
                 * @param msg
                 */
                void getBaggageBrokenRecordError(String msg);

            }

            /**
             * Inside this interface the simple names View and Model resolve to the nested member
             * types. IPresenter is therefore bound to this contract's own pair, without qualifying
             * them as other contracts do.
             */
            interface Presenter extends IPresenter<View,Model> {

                /**
                 * 查看破损行李
                 * @param baggageId
                 */
                void getBaggageBrokenRecord(Long baggageId);

            }

            interface Model extends IModel{

                /**
                 * 查看破损行李
                 * @param baggageId
                 */
                void getBaggageBrokenRecord(Long baggageId);

            }


        }
