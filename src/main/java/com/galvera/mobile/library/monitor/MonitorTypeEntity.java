/*
 * Plain mutable holder of three public int push settings, with no behaviour.
 */
package com.galvera.mobile.library.monitor;

public class MonitorTypeEntity {
    public int pushType;
    public int pushTime;
    public int pushCount;
}
