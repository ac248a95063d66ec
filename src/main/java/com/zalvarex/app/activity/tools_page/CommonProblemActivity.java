/*
 * Lists common questions in a titled list. It starts from any list passed in the intent under
 * "datas" and replaces that list with the one fetched through ETCFragmentVM when the fetched
 * result has items. getCount and onBindView both read the list field, so whichever list is current
 * drives the rows. The fetch starts from initViewData, after the decoration is added.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.QuestionInfo;
import com.zalvarex.app.databinding.ItemActivityCommonProblemBinding;
import com.zalvarex.app.viewmodel.ETCFragmentVM;

import java.util.List;

public class CommonProblemActivity extends BaseTitleListActivity {

    List<QuestionInfo> list;
    ETCFragmentVM vm;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleDate("常见问题");
        vm = getViewModel(ETCFragmentVM.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Converts 20 dp to pixels for each item's bottom gap, so the spacing scales with
                // screen density.
                outRect.bottom = DensityUtil.dip2px(mContext, 20);
            }
        });
        queryCommonProblem();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Null when the extra is absent; getCount then reports zero rows.
        list = intent.getParcelableArrayListExtra("datas");
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public int getItemLayout(int ViewType) {
        return R.layout.item_activity_common_problem;
    }

    /**
     * Indexes the same list that getCount sizes, so each position it is given falls within that
     * list.
     */
    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ((ItemActivityCommonProblemBinding )viewBind).setItem(list.get(position));
    }

    // 获取常见问题
    public void queryCommonProblem() {
        // Every branch of the observer replaces this loading view with a success, no-data or error
        // view. For example, a failed request with two items passed in the intent still shows
        // those two items.
        showLoadingView();
        vm.netQueryQuestionConfigList().observe(this, data->{
            // An empty or failed result keeps the list passed in the intent, and shows the
            // no-data or error view only when that list is empty.
            if (data.isSuccess() && data.getData() != null && data.getData().size() > 0) {
                list = data.getData();
                showSuccess();
                notifyDataSetChanged();
            } else if (list != null && list.size() > 0) {
                showSuccess();
                notifyDataSetChanged();
            } else if (data.isSuccess()) {
                showNoDataView();
            } else {
                showErrorView();
            }
        });
    }
}
