package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航班的部门调度
 */
public class FlightItemDispatchDto implements Serializable {


}
