/*
 * Small collection helpers: null-tolerant emptiness checks, appending into a map of lists, and
 * linking a flat list of Node objects into a tree by parent id.
 */
package com.miravex.commons.util;

import com.miravex.commons.lang.Node;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class CollectionUtils {

    /**
     * 向Map&lt;K,List&lt;V&gt;&gt;参数中添加值
     *
     * @param map   需要添加的Map
     * @param key   Map中指定的Key
     * @param value Map中Key对应的Value
     * @param <V>   值的类型
     */
    public static <K, V> void putIntoListMap(@NotNull Map<K, List<V>> map, K key, V value) {
        // Appending to an existing list takes no lock. Only creating a list synchronizes on the
        // map, and the key is read again inside the lock, so two callers adding the first value
        // for the same key end up sharing one list.
        List<V> list = map.get(key);
        if (list != null) {
            list.add(value);
        } else {
            synchronized (map) {
                list = map.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(value);
                map.put(key, list);
            }
        }
    }

    public static boolean isEmpty(Collection<?> col) {
        return col == null || col.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> col) {
        return !isEmpty(col);
    }

    public static boolean isEmpty(Map<?, ?> col) {
        return col == null || col.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> col) {
        return !isEmpty(col);
    }

    /**
     * 从节点列表构建树形列表
     *
     * @param list 节点列表
     * @param <ID> 节点ID类型
     * @return 根节点列表
     */
    public static <ID, T extends Node<ID, T>> List<T> buildTree(List<T> list) {
        // A null list gives a new empty list; otherwise the given nodes are changed in place and
        // returned as roots or children.
        if (list == null) {
            return new ArrayList<>();
        }
        List<T> roots = new ArrayList<>();
        HashMap<ID, T> nodeMap = new HashMap<>();
        // The first pass clears children left from any earlier build and indexes the nodes by id;
        // with duplicate ids, the last node wins.
        for (T node : list) {
            node.setChildren(null);
            nodeMap.put(node.getId(), node);
        }
        Node parentNode;
        // The second pass attaches each node to its parent, and a node whose parent id matches no
        // node becomes a root: ids 1, 2, 3 with parents null, 1, 1 give root 1 with children 2 and
        // 3.
        for (T node : list) {
            parentNode = nodeMap.get(node.getParent());
            if (parentNode != null) {
                parentNode.addChildren(node);
            } else {
                roots.add(node);
            }
        }
        return roots;
    }
}
