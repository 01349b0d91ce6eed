/*
 * Declares a storage contract organised by Java class: generic reads by string key, by selection
 * with arguments, or by whole type, plus writes and deletes that take plain objects.
 */
package com.galvera.android.base.db;

import java.util.List;

public interface IDataSourceOperation {
    <T> T quaryByKey(Class<T> type, String key);

    <T> List<T> quary(Class<T> type, String selection, String... selectionArgs);

    <T> List<T> quaryAll(Class<T> type);

    void insert(Object obj);

    void insertOrUpdate(Object obj);

    void update(Object obj);

    void delete(Object obj);

    void deleteByKey(Class<? extends Object> type, String key);

    void deleteAll(Class<? extends Object> type);
}
