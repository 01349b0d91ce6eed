/*
 * Subclass of Property that adds no fields or methods of its own.
 */
package com.galvera.mobile.library.monitor.db.table;

public class Id extends Property {
}
