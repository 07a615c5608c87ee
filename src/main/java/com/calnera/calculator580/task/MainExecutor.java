/*
 * Lazily creates one instance through double-checked locking and submits each callable to an
 * unbounded cached pool. After each submission it removes finished futures from the list before
 * adding the new one, using the list's own monitor. The list therefore holds only futures that
 * were still pending at the last call, plus the newest one.
 */
package com.calnera.calculator580.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide cached thread pool. The future of each submitted task is recorded until it is done;
 * nothing in this class cancels them.
 */
public class MainExecutor {

    private static volatile MainExecutor mInstance;
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "DownloadExecutor #" + mCount.getAndIncrement());
        }
    };

    private final ExecutorService executorService;
    private final List<Future<Void>> mRunningTaskListAll = new ArrayList<>();

    private MainExecutor() {
        executorService = Executors.newCachedThreadPool();
    }

    public static MainExecutor getInstance() {
        if (mInstance == null) {
            synchronized (MainExecutor.class) {
                if (mInstance == null) {
                    mInstance = new MainExecutor();
                }
            }
        }
        return mInstance;
    }


    public void execute(Callable<Void> callable) {
        // Submission runs outside the lock; only reads and writes of the ArrayList are guarded.
        Future<Void> future = executorService.submit(callable);
        synchronized (mRunningTaskListAll) {
            // Walks from the end so remove(i) only shifts entries already checked: with three
            // futures and index 1 done, the entry at 2 moves to 1, which the loop has already
            // passed.
            for (int i = mRunningTaskListAll.size() - 1; i >= 0; i--) {
                if (mRunningTaskListAll.get(i).isDone()) {
                    mRunningTaskListAll.remove(i);
                }
            }
            mRunningTaskListAll.add(future);
        }
    }
}
