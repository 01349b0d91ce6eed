package com.galvera.android.component.sdk.alpha;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 初始化项目调度：start 在线程池上启动已添加的项目
 */
public class AlphaManager {

    private static AlphaManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final List<Project> projects = new ArrayList<>();

    public static synchronized AlphaManager getInstance(Context context) {
        if (instance == null) {
            instance = new AlphaManager();
        }
        return instance;
    }

    public synchronized void addProject(Project project) {
        projects.add(project);
    }

    /**
     * Starts every project added since the last start.
     */
    public synchronized void start() {
        for (Project project : projects) {
            project.start(executor);
        }
        projects.clear();
    }
}
