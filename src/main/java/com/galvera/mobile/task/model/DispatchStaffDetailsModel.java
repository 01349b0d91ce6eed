/*
 * Declares no members of its own and only inherits what BaseModel provides.
 */
package com.galvera.mobile.task.model;

import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.contract.DispatchStaffDetailsContract;

public class DispatchStaffDetailsModel extends BaseModel<DispatchStaffDetailsContract.Presenter> implements DispatchStaffDetailsContract.Model {
}
