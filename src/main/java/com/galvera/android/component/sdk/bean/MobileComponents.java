/*
 * Serializable holder for two component lists: the mobile component tree and the list of support
 * components. It only stores and returns the lists it is given, so unset lists stay null.
 */
package com.galvera.android.component.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class MobileComponents implements Serializable {


    /**
     * 移动组件树 <br/>
     */
    List<Component> mobileComponentTree;

    /**
     * 支持的底层组件模块列表 <br/>
     */
    List<Component> supportComponents;

    public List<Component> getMobileComponentTree() {
        return mobileComponentTree;
    }

    public void setMobileComponentTree(List<Component> mobileComponentTree) {
        this.mobileComponentTree = mobileComponentTree;
    }

    public List<Component> getSupportComponents() {
        return supportComponents;
    }

    public void setSupportComponents(List<Component> supportComponents) {
        this.supportComponents = supportComponents;
    }

    /**
     * Labels the output MobileSupport and prints the tree under the key mobileComponents.
     */
    @Override
    public String toString() {
        return "MobileSupport{" +
                "mobileComponents=" + mobileComponentTree +
                ", supportComponents=" + supportComponents +
                '}';
    }
}
