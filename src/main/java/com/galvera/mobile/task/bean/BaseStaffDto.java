/*
 * An empty Serializable class with no fields or methods of its own.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class BaseStaffDto implements Serializable{
}
