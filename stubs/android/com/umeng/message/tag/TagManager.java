/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached. The device's tags are kept here, up to 1024.
 */
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {
    private static final int MAX_TAGS = 1024;
    private final Set<String> tags = new LinkedHashSet<>();

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }

    public synchronized void addTags(TCallBack callBack, String... newTags) {
        Set<String> all = new LinkedHashSet<>(tags);
        all.addAll(Arrays.asList(newTags));
        boolean ok = all.size() <= MAX_TAGS;
        if (ok) {
            tags.clear();
            tags.addAll(all);
        }
        callBack.onMessage(ok, new ITagManager.Result(ok ? ITagManager.SUCCESS : "fail", MAX_TAGS - tags.size()));
    }

    public synchronized void deleteTags(TCallBack callBack, String... oldTags) {
        tags.removeAll(Arrays.asList(oldTags));
        callBack.onMessage(true, new ITagManager.Result(ITagManager.SUCCESS, MAX_TAGS - tags.size()));
    }

    public synchronized void getTags(TagListCallBack callBack) {
        callBack.onMessage(true, new ArrayList<>(tags));
    }
}
