package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航班详情顶部信息
 */
public class FlightDetailTopDto implements Serializable {


}
