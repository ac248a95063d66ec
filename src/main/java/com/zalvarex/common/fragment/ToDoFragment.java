/*
 * Shows a caller-supplied list of UIComponent objects. View components are stacked in viewLayout
 * with the configured spacing, and dialog components are attached to the host activity's dialog
 * manager. On every onStart, non-dialog components refresh first, then the third-party advert
 * dialog. The remaining dialog components refresh only after that advert reports completion, or at
 * once when there is no advert. setComponent may arrive before or after the binding exists;
 * whichever comes second builds the view tree.
 */
package com.zalvarex.common.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseFragmnet;
import com.base.library.util.StringUtils;
import com.zalvarex.common.R;
import com.zalvarex.common.component.AdvertDialogComponet;
import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.component.DialogComponent;
import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.component.ViewComponent;
import com.zalvarex.common.databinding.FragmentToDoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办记录
 */
public class ToDoFragment extends BaseFragmnet {
    /**
     * binding stays null until initView runs; setComponent checks it to decide whether to build
     * now or leave the build to initViewDate.
     */
    FragmentToDoBinding binding;
    List<UIComponent> listPresenter;
    /**
     * spacing is the top margin of each added view; topSpacing and bottomSpacing become the
     * layout's padding, see initComponent.
     */
    int spacing;
    int topSpacing;
    int bottomSpacing;
    AdvertDialogComponet advertDialogComponet;//三方广告组件处理类
    String pageCode;
    String advertType;

    public ToDoFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_do;
    }

    @Override
    public void initView(View view) {
        // The cast relies on getLayoutId naming fragment_to_do, whose generated binding is
        // FragmentToDoBinding.
        binding= (FragmentToDoBinding) getViewDataBinding();
    }

    @Override
    public void initDate() {
        // advertType is read here, so initDate must run before initViewDate for the advert
        // component to be created.
        if(getArguments() != null) {
            pageCode = getArguments().getString("pageCode");
            advertType = getArguments().getString("advertType");
        }
    }

    @Override
    public void initViewDate(View view) {
        //初始化待办记录，构建view tree
        if (!StringUtils.isListEmpty(listPresenter)){
            // Covers the case where setComponent ran before the view existed and therefore could
            // not build.
            initComponent();
        }

        //三方广告弹窗
        if (advertType != null) {
            // The advert component is created only when the arguments carry advertType; otherwise
            // refreshLocalComponent goes straight to the other dialogs.
            advertDialogComponet = new AdvertDialogComponet(this, advertType);
            advertDialogComponet.setDialogManage(((BaseActivity) mContext).getDialogManage());
            advertDialogComponet.setOnThirdAdvertCompleteListener(new AdvertDialogComponet.OnThirdAdvertCompleteListener() {
                @Override
                public void onComplete() {
                    //当三方广告完成后，才刷新其他弹窗
                    refreshDialogComponent();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshLocalComponent();
    }

    /**
     * setSpacing must be called before this method, because initComponent reads the spacing values
     * while it builds.
     */
    public void setComponent(List<UIComponent> listController){
        listPresenter =listController;
        if (binding!=null){
            initComponent();
        }
    }

    public void setSpacing(int spacing, int topSpacing, int bottomSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    public void initComponent() {
        if (listPresenter==null){
            listPresenter=new ArrayList<>();
        }

        // Clearing first means repeated calls rebuild the layout instead of appending duplicate
        // views.
        binding.viewLayout.removeAllViews();
        if(listPresenter != null) {
            for (UIComponent component : listPresenter) {
                // A component that is neither a ViewComponent nor a DialogComponent is not placed
                // here, but it is still refreshed in refreshLocalComponent.
                if (component instanceof ViewComponent) {
                    View view = ((ViewComponent) component).getView();
                    if (view != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, spacing, 0, 0);
                        view.setLayoutParams(layoutParams);
                        binding.viewLayout.addView(view);
                    }
                } else if (component instanceof DialogComponent){//Dialog组件
                    if (mContext instanceof BaseActivity) {
                        ((DialogComponent) component).setDialogManage(((BaseActivity) mContext).getDialogManage());
                    }
                }
            }
        }
        if (binding.viewLayout.getChildCount() > 0) {
            // Subtracting spacing cancels the first view's margin. With spacing 10 and topSpacing
            // 16, the padding is 6, so the first view sits 16 from the top and later views sit 10
            // apart.
            binding.viewLayout.setPadding(0, topSpacing - spacing, 0, bottomSpacing);
        } else {
            binding.viewLayout.setPadding(0,0, 0,0);
        }
    }

    /**
     * 刷新视图
     */
    public void refreshLocalComponent() {
        // With no list, nothing is refreshed, and that includes the advert dialog.
        if(listPresenter == null) {
            return;
        }

        for (UIComponent component : listPresenter){
            //先刷新非Dialog的组件
            if(!(component instanceof BaseDialogComponent)) {
                component.refresh();
            }
        }

        //再刷新三方广告Dialog组件，完成后会在回调中再刷新其余Dialog组件
        if(advertDialogComponet != null) {
            // This refresh ends in the OnThirdAdvertCompleteListener set in initViewDate, which
            // then calls refreshDialogComponent.
            advertDialogComponet.refresh();
        } else {
            //没有三方广告
            refreshDialogComponent();
        }
    }

    /**
     * 三方广告完成后，再刷新其他组件
     */
    private void refreshDialogComponent() {
        for (UIComponent component : listPresenter) {
            if(component instanceof BaseDialogComponent) {
                component.refresh();
            }
        }
    }

}
