package com.tallevia.im.core.topic;

import java.util.HashMap;
import java.util.Map;

/**
 * MQTT Topic构造器
 *
 */
public class TopicBuilder {

    /**
     * Maps a placeholder name to its value. A later set or any on the same key replaces the
     * earlier value.
     */
    private Map<String, String> context;

    private String template;

    private TopicBuilder(String template) {
        this.template = template;
        this.context = new HashMap<>();
    }

    /**
     * 获取Topic构建器
     * @param prefix Topic前缀
     * @return Topic构建器
     */
    public static TopicBuilder from(String prefix) {
        return new TopicBuilder(prefix);
    }

    /**
     * 根据参数列表和前缀获取Topic生成器
     * @param prefix Topic前缀
     * @param params Topic参数
     * @return Topic构造器
     */
    public static TopicBuilder from(String prefix, String... params) {
        // Each param becomes one "{param}" level. For example, from("a/", "x", "y") gives
        // "a/{x}/{y}".
        StringBuilder builder = new StringBuilder(prefix);
        for (String param : params) {
            builder.append('{');
            builder.append(param);
            builder.append('}');
            builder.append('/');
        }
        // With no params, this removes a trailing slash that belongs to the prefix itself.
        if(builder.charAt(builder.length() - 1) == '/') {
            builder.deleteCharAt(builder.length() - 1);
        }
        return new TopicBuilder(builder.toString());
    }

    /**
     * 设置上下文属性
     * @param key 属性名
     * @param val 属性值
     * @return 构造器
     */
    public TopicBuilder set(String key, String val) {
        this.context.put(key, val);
        return this;
    }

    /**
     * 设置任意属性
     * @param key 属性名
     * @return 构造器
     */
    public TopicBuilder any(String key) {
        // "+" is the MQTT single-level wildcard, so the built topic matches any value at that
        // level.
        this.context.put(key, "+");
        return this;
    }

    /**
     * 构造Topic
     * @return Topic
     */
    public String build() {
        String topic = this.template;
        // Every occurrence of each placeholder is replaced. Placeholders with no context entry
        // stay in braces in the result.
        for (Map.Entry<String, String> entry : context.entrySet()) {
            topic = topic.replaceAll("\\{" + entry.getKey() + "\\}", entry.getValue());
        }
        return topic;
    }
}
