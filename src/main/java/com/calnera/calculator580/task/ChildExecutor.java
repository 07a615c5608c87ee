/*
 * Keeps one lazily created instance that runs submitted callables on an unbounded cached thread
 * pool and remembers every returned future. cancelAllTasks interrupts each unfinished future and
 * then forgets the whole list. Both methods lock the instance, so a submission never lands between
 * the cancel loop and the clear.
 */
package com.calnera.calculator580.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ChildExecutor {

    /**
     * Volatile so the double-checked null test in getInstance never sees a partly built instance.
     */
    private static volatile ChildExecutor mInstance;
    private final ExecutorService executorService;
    private final List<Future<Void>> mRunningTaskListAll = new ArrayList<>();

    private ChildExecutor() {
        executorService = Executors.newCachedThreadPool();
    }

    public static ChildExecutor getInstance() {
        if (mInstance == null) {
            synchronized (ChildExecutor.class) {
                if (mInstance == null) {
                    mInstance = new ChildExecutor();
                }
            }
        }
        return mInstance;
    }

    public void execute(Callable<Void> callable) {
        synchronized (ChildExecutor.this) {
            Future<Void> future = executorService.submit(callable);
            mRunningTaskListAll.add(future);
        }
    }

    public void cancelAllTasks() {
        try {
            synchronized (ChildExecutor.this) {
                if (mRunningTaskListAll != null) {
                    for (Future<Void> future : mRunningTaskListAll) {
                        if (future.isDone()) continue;
                        // cancel(true) interrupts a task that is already running; finished futures
                        // were skipped above.
                        future.cancel(true);
                    }
                    mRunningTaskListAll.clear();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
