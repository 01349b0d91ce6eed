/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class ResourceRecordDto implements Serializable {
}
