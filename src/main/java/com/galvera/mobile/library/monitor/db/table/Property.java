package com.galvera.mobile.library.monitor.db.table;

/**
 * 表的一列
 */
public class Property {
}
