package com.qq.e.o.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDK runs its work: execute() on a background pool, mainThread().execute() posted to the
 * main looper.
 */
public class RunUtil implements Executor {
    private static final RunUtil INSTANCE = new RunUtil();

    private final ExecutorService background = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    private RunUtil() {
    }

    public static RunUtil get() {
        return INSTANCE;
    }

    public Executor mainThread() {
        return mainThread;
    }

    @Override
    public void execute(Runnable command) {
        background.execute(command);
    }
}
