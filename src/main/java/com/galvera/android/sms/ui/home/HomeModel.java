/*
 * Home screen model with no behaviour beyond what BaseModel provides.
 */
package com.galvera.android.sms.ui.home;

import com.galvera.android.base.mvp.base.BaseModel;

public class HomeModel extends BaseModel<HomeContract.Presenter> implements HomeContract.Model {

}
