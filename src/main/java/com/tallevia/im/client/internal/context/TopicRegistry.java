package com.tallevia.im.client.internal.context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TopicRegistry {

    /**
     * Stores duplicates once and keeps no order. The service's subscriptions add to it from
     * several threads at once, so it is a concurrent set.
     */
    private Set<String> topicRegistrySet = ConcurrentHashMap.newKeySet();

    public void addTopic(String ...topics) {
        Collections.addAll(topicRegistrySet, topics);
    }

    /**
     * Topics that are not present are ignored.
     */
    public void deleteTopic(String ...topics) {
        for (String topic : topics) {
            topicRegistrySet.remove(topic);
        }
    }

    /**
     * Returns the live set, so changes made through it change the registry.
     */
    public Set<String> getAll() {
        return topicRegistrySet;
    }

    public void clear() {
        topicRegistrySet.clear();
    }

}
