// Stand-in for com.reyun.tracking.sdk.TaskExecutor (Reyun tracking SDK, not served): one background
// worker thread per SDK module that runs the tasks handed to it.
package com.reyun.tracking.sdk;

import com.reyun.tracking.sensor.ModuleType;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {

    private static final Map<ModuleType, TaskExecutor> instances = new EnumMap<>(ModuleType.class);

    private final ExecutorService executor;

    private TaskExecutor(ModuleType type) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "reyun-" + type.name());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized TaskExecutor getInstance(ModuleType type) {
        TaskExecutor instance = instances.get(type);
        if (instance == null) {
            instance = new TaskExecutor(type);
            instances.put(type, instance);
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
