package com.base.library.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager that lets its RecyclerView scroll by itself like a marquee while
 * started; at the end of the list it starts again from the first item.
 */
public class MarqueeLayoutManager extends LinearLayoutManager {

    private static final int STEP_PX = 2;
    private static final long INTERVAL_MS = 20;

    private final RecyclerView recyclerView;
    private boolean running;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (recyclerView.canScrollHorizontally(1)) {
                recyclerView.scrollBy(STEP_PX, 0);
            } else {
                recyclerView.scrollToPosition(0);
            }
            recyclerView.postDelayed(this, INTERVAL_MS);
        }
    };

    public MarqueeLayoutManager(RecyclerView recyclerView) {
        super(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        this.recyclerView = recyclerView;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        recyclerView.postDelayed(scrollTask, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        recyclerView.removeCallbacks(scrollTask);
    }
}
