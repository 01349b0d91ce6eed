package com.tallevia.im.client.internal.context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TopicRegistry {

    /**
     * A HashSet stores duplicates once, keeps no order, and is not synchronized.
     */
    private Set<String> topicRegistrySet = new HashSet<>();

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
