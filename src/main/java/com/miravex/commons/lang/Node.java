package com.miravex.commons.lang;

import java.util.List;

/**
 * 树节点，CollectionUtils.buildTree按id与父id把节点挂到父节点下
 *
 * @param <ID> 节点ID类型
 * @param <T>  节点类型
 */
public interface Node<ID, T extends Node<ID, T>> {

    ID getId();

    ID getParent();

    void setChildren(List<T> children);

    void addChildren(T child);
}
