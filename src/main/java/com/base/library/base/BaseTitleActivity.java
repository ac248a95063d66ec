/*
 * Base activity that places a subclass layout under a shared title bar and provides setters for
 * the title text, side icons, colors and extra right-hand buttons. init sets activity_base_title
 * as the content view, inflates getLayoutID() into rlContent, and runs initView. It then registers
 * rlContent with LoadSir and calls initIntent, initData, initListener and initViewData in that
 * order. getViewDataBinding returns the content binding, and the title bar stays reachable through
 * viewBindTitle.
 */
package com.base.library.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BR;
import com.base.library.R;
import com.base.library.adapter.DefaultAdapter;
import com.base.library.databinding.ActivityBaseTitleBinding;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

public abstract class BaseTitleActivity extends BaseActivity {
    protected ActivityBaseTitleBinding viewBindTitle;
    protected ViewDataBinding viewContentBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later the window draws the status bar background itself, so it can take
        // the color that setTitleColor gives it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void init() {
        setViewDataBinding(viewBindTitle = DataBindingUtil.setContentView(this, R.layout.activity_base_title));
        // Inflated with no parent, so the layout's own root params are dropped; the MATCH_PARENT
        // params set next make it fill rlContent.
        viewContentBind = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutID(), null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        viewContentBind.getRoot().setLayoutParams(layoutParams);
        viewBindTitle.rlContent.addView(viewContentBind.getRoot());
        initView();
        // Registered after initView and on rlContent only, so status pages cover the content area
        // while the title bar stays visible.
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        loadService.showSuccess();
        initIntent(getIntent());
        initData();
        initListener();
        initViewData();
    }

    @Override
    public <T extends ViewDataBinding> T getViewDataBinding() {
        // Returns the subclass layout's binding, not the title binding that init passed to
        // setViewDataBinding.
        return (T) viewContentBind;
    }




    public void isShowTitle(boolean isShow){
        viewBindTitle.rlTitle.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void setTitleColor(int Color) {
        // Using the same color for the bar and the status bar makes them look like one strip.
        viewBindTitle.rlTitle.setBackgroundColor(Color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color);
        }
    }

    public void setTitleBackgroundResource(int res) {
        viewBindTitle.rlTitle.setBackgroundResource(res);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Layout-fullscreen plus a transparent status bar lets the background resource draw
            // behind the status bar as well.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Also colors the right text, whereas setTitleRightTextColor changes only that text.
     */
    public void setTitleTextColor(int Color) {
        viewBindTitle.tvTitle.setTextColor(Color);
        viewBindTitle.tvRitht.setTextColor(Color);
    }

    /**
     * 设置右边文字的颜色
     *
     * @param Color
     */
    public void setTitleRightTextColor(int Color) {
        viewBindTitle.tvRitht.setTextColor(Color);
    }

    public void setRightTextColor(int Color) {
        viewBindTitle.tvRitht.setTextColor(Color);
    }

    public void setTitleDate(String title) {
        setTitleDate(title, R.drawable.icon_back, 0);
    }

    /**
     * The right text is always hidden, and a null title or a 0 resource hides that view. For
     * example, (title, icon_back, 0) shows only the title and the back icon.
     */
    public void setTitleDate(String title, int liftRes, int RightRes) {
        viewBindTitle.tvRitht.setVisibility(View.GONE);
        if (title != null) {
            viewBindTitle.tvTitle.setText(title);
            viewBindTitle.tvTitle.setVisibility(View.VISIBLE);
        } else {
            viewBindTitle.tvTitle.setVisibility(View.GONE);
        }
        if (liftRes != 0) {
            viewBindTitle.ivLift.setVisibility(View.VISIBLE);
            viewBindTitle.ivLift.setImageResource(liftRes);
        } else {
            viewBindTitle.ivLift.setVisibility(View.GONE);
        }
        if (RightRes != 0) {
            viewBindTitle.ivRight.setVisibility(View.VISIBLE);
            viewBindTitle.ivRight.setImageResource(RightRes);
        } else {
            viewBindTitle.ivRight.setVisibility(View.GONE);
        }
    }

    public void setTitleDate(String title, int liftRes, String strRight) {

        if (title != null) {
            viewBindTitle.tvTitle.setText(title);
            viewBindTitle.tvTitle.setVisibility(View.VISIBLE);
        } else {
            viewBindTitle.tvTitle.setVisibility(View.GONE);
        }
        // Unlike the other variant, 0 here leaves the left icon as it was instead of hiding it.
        if (liftRes != 0) {
            viewBindTitle.ivLift.setImageResource(liftRes);
        }
        if (strRight != null && !"".equals(strRight)) {
            viewBindTitle.tvRitht.setVisibility(View.VISIBLE);
            viewBindTitle.tvRitht.setText(strRight);
        } else {
            viewBindTitle.tvRitht.setVisibility(View.GONE);
        }
        // The right icon is always hidden here, so this variant shows at most the right text.
        viewBindTitle.ivRight.setVisibility(View.GONE);
    }

    public void onLiftClick(View view) {
        // The default left-button action closes the screen; subclasses can override it.
        finish();
    }

    public void onRightClick(View view) {

    }

    @Override
    public View getLoadSirView() {
        return viewBindTitle.rlContent;
    }



    /**
     * 添加右标题按钮
     * @param resourceId
     */
    public void addRightImageBtn(int resourceId, View.OnClickListener onClickListener){
        // The layout manager and adapter are created on the first call only. Later calls append to
        // the same adapter, so buttons accumulate in call order, each binding its drawable id to
        // the image variable.
        if (viewBindTitle.rvMoreBtn.getAdapter()==null) {
            viewBindTitle.rvMoreBtn.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    // Scrolling is turned off so the buttons stay fixed in the bar.
                    return false;
                }
            });
            viewBindTitle.rvMoreBtn.setAdapter(new DefaultAdapter(this));
        }
        ((DefaultAdapter)viewBindTitle.rvMoreBtn.getAdapter()).addItem(resourceId, R.layout.item_base_title_right_image,BR.image,onClickListener);
        // Deferred until after layout because llRight has no width before then. Equal left and
        // right margins of that width keep the title centered; for example, a 120px wide llRight
        // gives margins of 120 on both sides.
        viewBindTitle.rvMoreBtn.post(new Runnable() {
            @Override
            public void run() {
                ((RelativeLayout.LayoutParams)viewBindTitle.tvTitle.getLayoutParams()).setMargins(viewBindTitle.llRight.getWidth(),0,viewBindTitle.llRight.getWidth(),0);
                viewBindTitle.tvTitle.requestLayout();
            }
        });
    }

}
