/*
 * Starts a minimal BaseTitleListActivity subclass under Robolectric and checks how netProcessing
 * and the LoadSir service react to page results. ListScreen supplies a single item layout, a count
 * taken from its list field and a counter of reloadData calls. start builds it through the full
 * activity lifecycle. Each test sets page by hand before calling netProcessing, as a caller would,
 * and runs the main looper before reading the state that is shown.
 */
package com.base.library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.application.MainApplication;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.ErrorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A title list screen as the app builds them (title shell, refresh list, LoadSir states) and the
 * paging rules of netProcessing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BaseTitleListActivityTest {

    /**
     * Public and static so Robolectric can create it with its no-argument constructor.
     */
    public static class ListScreen extends BaseTitleListActivity {
        List<String> list;
        int reloads;

        @Override
        protected void initView() {
            super.initView();
            setTitleDate("列表");
        }

        @Override
        public void reloadData(View v) {
            reloads++;
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.item_dialog_popover_menu;
        }

        @Override
        public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding binding) {
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, which is what the first netProcessing call sees.
            return list == null ? 0 : list.size();
        }
    }

    private ListScreen start() {
        return Robolectric.buildActivity(ListScreen.class).setup().get();
    }

    @Test
    public void emptyFirstPageShowsNoDataAndFailedFirstPageShowsErrorWithRetry() {
        ListScreen screen = start();
        assertEquals("列表", screen.viewBindTitle.tvTitle.getText().toString());

        screen.page = 1;
        // Page 1 with an empty list and success yields the empty state.
        screen.list = screen.netProcessing(null, new ArrayList<>(), true);
        ShadowLooper.idleMainLooper();
        assertSame(EmptyCallback.class, screen.loadService.getCurrentCallback());

        screen.showErrorView("服务繁忙");
        ShadowLooper.idleMainLooper();
        assertSame(ErrorCallback.class, screen.loadService.getCurrentCallback());
        View errorPage = screen.loadService.getLoadLayout().findViewById(R.id.tvMessage);
        assertEquals("服务繁忙", ((TextView) errorPage).getText().toString());
        ((View) errorPage.getParent()).performClick();
        assertEquals(1, screen.reloads);
    }

    @Test
    public void failedLoadMoreStepsPageBackAndKeepsTheRows() {
        ListScreen screen = start();
        screen.page = 1;
        screen.list = screen.netProcessing(null, Arrays.asList("a", "b"), true);
        screen.page = 2;
        // A failed load of page 2 returns null rows and false. page drops back from 2 to 1, the
        // two loaded rows are returned unchanged, and no LoadSir state covers them.
        screen.list = screen.netProcessing(screen.list, null, false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.page);
        assertEquals(Arrays.asList("a", "b"), screen.list);
        assertNull(screen.loadService.getCurrentCallback());
    }
}
