package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 上报项的资源
 */
public class SignReportResourceDto implements Serializable {


}
