/*
 * Html.TagHandler that renders ul, ol and li tags as plain text. A stack records each open list,
 * so the nesting depth drives indentation and each ordered list keeps its own counter. Each
 * opening li appends a newline, one tab per enclosing outer list, and then either "N. " or a
 * bullet.
 */
package com.galvera.android.component.sms.base.ui.activity;

import android.text.Editable;
import android.text.Html;

import java.util.ArrayDeque;
import java.util.Deque;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    private final Deque<ListInfo> listStack = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-casing lets UL and ul match alike.
        tag = tag.toLowerCase();

        if ("ul".equals(tag) || "ol".equals(tag)) {
            if (opening) {
                listStack.push(new ListInfo(tag));
            } else if (!listStack.isEmpty()) {
                listStack.pop();
            }
        } else if ("li".equals(tag)) {
            // Closing li tags add nothing.
            if (opening) {
                handleListItem(output);
            }
        }
    }

    private void handleListItem(Editable output) {
        // An li outside any list adds nothing.
        if (listStack.isEmpty()) {
            return;
        }

        ListInfo info = listStack.peek(); // 当前列表信息
        output.length();
        StringBuilder bulletBuilder = new StringBuilder("\n"); // 前置换行

        // 添加缩进（根据嵌套层级）
        for (int i = 0; i < listStack.size() - 1; i++) {
            bulletBuilder.append("\t");
        }

        // 添加列表符号
        if ("ol".equals(info.tag)) { // 有序列表
            // An ol with three items yields "1. ", "2. " and "3. ". A nested ol restarts at 1
            // because it has its own ListInfo on the stack.
            bulletBuilder.append(info.itemNumber).append(". ");
            info.itemNumber++; // 递增编号
        } else { // 无序列表
            bulletBuilder.append("• ");
        }

        // 插入符号到Editable
        output.append(bulletBuilder);
    }

    private static class ListInfo {
        final String tag; // 列表类型：ul/ol
        int itemNumber;   // 有序列表编号

        ListInfo(String tag) {
            this.tag = tag;
            this.itemNumber = 1; // 初始编号
        }
    }
}
