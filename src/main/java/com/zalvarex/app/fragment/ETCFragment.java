/*
 * Builds the ETC home tab: top and inline adverts, a popup advert, ETC card and credit components,
 * to-do components, and grids of functions, after-sales entries, usage problems and common
 * questions. The login observer and the app-type observer both call changeETCType. It switches
 * which containers are visible and installs the components for the current app type. Components
 * are cached per app type in mapComponentGroup, so switching back to a type reuses its components.
 * binding from initView, and vm and the map from initDate, must exist before initViewDate or any
 * observer runs, because changeETCType and getComponentGroup use all three. Pull-to-refresh goes
 * through reloadData, which refreshes every cached component.
 */
package com.zalvarex.app.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseActivity;
import com.base.library.util.DensityUtil;
import com.base.library.widget.MyClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.CommonProblemActivity;
import com.zalvarex.app.adapter.CommonProblemAdapter;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.bean.QuestionInfo;
import com.zalvarex.app.databinding.FragmentEtcBinding;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.viewmodel.ETCFragmentVM;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.component.AdvertDialogComponet;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.component.DialogComponent;
import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.component.ViewComponent;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ETCFragment extends YXTBaseFragment {
    FragmentEtcBinding binding;
    ETCFragmentVM vm;
    /**
     * Stays -1 until a logged-in changeETCType copies the current app type into it; the logged-out
     * path never updates it.
     */
    int etcType = -1;

    /**
     * To-do components from the service module, fetched once and shared by every app type, unlike
     * the per-type listToDo in ComponentGroup.
     */
    List<UIComponent> listServiceToDo;
    AdvertComponent advertComponent;
    /**
     * Created once by installAdvertTitle. Its container is shown when logged out, when no ETC
     * component exists, or when the ETC component reports GONE.
     */
    AdvertComponent advertTitleComponent;
    /**
     * Keyed by the AppTypeLiveData value. Entries are created on demand by getComponentGroup and
     * never removed.
     */
    Map<Integer, ComponentGroup> mapComponentGroup;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_etc;
    }

    @Override
    public void initView(View views) {
        binding = (FragmentEtcBinding) getViewDataBinding();
        // Every pull calls reloadData, which ends the refresh animation after a fixed delay rather
        // than when the components finish loading.
        binding.viewRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        binding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData(null);
            }
        });
        // The title bar height is set to the status-bar height reported by DensityUtil.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.titleBar.setLayoutParams(rl);

        // Four columns, with vertical scrolling disabled on the RecyclerView itself, so every row
        // is laid out.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 15 dp gap below every cell, converted to pixels for the current screen
                // density.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        binding.rvFunction.setAdapter(new DefaultAdapter(mContext));

        binding.rvAfterSales.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvAfterSales.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The after-sales grid uses a 20 dp bottom gap, larger than the function grid.
                outRect.bottom = DensityUtil.dip2px(mContext, 20);
            }
        });
        binding.rvAfterSales.setAdapter(new DefaultAdapter(mContext));

        binding.rvCommonProblem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvCommonProblem.setAdapter(new DefaultAdapter(mContext));


        binding.rvFault.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvFault.setAdapter(new DefaultAdapter(mContext));


        // These assignments replace the earlier manager and DefaultAdapter on rvCommonProblem.
        // refreshCommonProblem casts the adapter to CommonProblemAdapter, so these must run last.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCommonProblem.setLayoutManager(manager);
        CommonProblemAdapter commonProblemAdapter = new CommonProblemAdapter(getActivity());
        binding.rvCommonProblem.setAdapter(commonProblemAdapter);
    }

    @Override
    public void initDate() {
        //获取viewMode
        vm = getViewModel(ETCFragmentVM.class);
        // Must exist before getComponentGroup is first called, which happens inside changeETCType.
        mapComponentGroup = new HashMap<>();
        // Clearing these makes installToDo and installAdvertTitle build fresh components instead
        // of reusing ones created earlier.
        listServiceToDo = null;
        advertTitleComponent = null;
    }

    @Override
    public void initViewDate(View views) {
        //加载广告
        installAdvertTitle();
        // Unlike the title advert, installAdvert builds a new component on every call.
        installAdvert();
        installDialogAdvert();
        // The first layout pass for the current login state. Later passes come from the login and
        // app-type observers.
        changeETCType();

        //查询页面配置列表
        ServiceManage.getInstance().getServiceService().queryPageConfigList(mContext);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tvMoreProblemText.setOnClickListener(view -> ActivityJumpUtil.startActivity(mContext, CommonProblemActivity.class));
        //监听登录 更新切换按钮
        ServiceManage.getInstance().getUserService().observeUser(this, integer -> {
            // Logged out hides the switch. Logged in shows it only when more than one ETC type
            // exists; the layout is then rebuilt for the current type.
            if (!ServiceManage.getInstance().getUserService().isLogin()) {
                binding.tvSwitch.setVisibility(View.GONE);
            } else {
                if (ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1) {
                    binding.tvSwitch.setVisibility(View.VISIBLE);
                }
            }
            changeETCType();
        });

        // Besides toggling the switch, sets its label to the name of the type whose code matches
        // the new value. If no code matches, the text is unchanged; if several match, the last one
        // wins.
        AppTypeLiveData.getInstance().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer appType) {
                //更新切换按钮
                if (!ServiceManage.getInstance().getUserService().isLogin()) {
                    binding.tvSwitch.setVisibility(View.GONE);
                } else {
                    if (ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1) {
                        binding.tvSwitch.setVisibility(View.VISIBLE);
                        //找到应该显示的类型
                        for (AppTypeInfo type : AppTypeLiveData.getInstance().getListAppType()) {
                            if (type.code == appType) {
                                binding.tvSwitch.setText(type.name);
                            }
                        }
                    } else {
                        binding.tvSwitch.setVisibility(View.GONE);
                    }
                }
                changeETCType();
            }
        });

        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IAppService appService = ServiceManage.getInstance().getAppService();
                // Anchors the switch popup at the bottom centre of the button. For example, a view
                // at (100, 40) that is 80 wide and 30 tall gives (140, 70).
                int[] location = DensityUtil.getLocation(binding.tvSwitch);
                location[0] += binding.tvSwitch.getWidth() / 2;
                location[1] += binding.tvSwitch.getHeight();
                appService.showSwitchETC(getChildFragmentManager(), location);
            }
        });

        // queryRepaymentMethod, called for the debit type, posts here, so the function grid is
        // rebuilt once that result arrives.
        vm.ldRepaymentMethod.observe(this, integer -> {
            refreshETCFunction();
        });

        //监听ETC列表选择ETC
        LiveDataBus.getInstance().observer("com.zalvarex.module.butout.component.ETCListComponent.selectOrder", this, o -> {
            // Keeps the Bundle of the order picked in the ETC list on the view model; nothing in
            // this fragment reads it.
            vm.butoutSelectETC = (Bundle) o;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, refreshing only the ETC component and the to-do lists. The credit
        // component and the adverts are refreshed only by reloadData.
        if (getComponentGroup().etcComponent != null) {
            getComponentGroup().etcComponent.refresh();
        }
        refreshToDoComponent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void changeETCType() {
        // Logged out: only the title advert and the static lists are shown, and no type-specific
        // component is installed. Logged in: the type is recorded, the three component containers
        // are shown and filled, and the lists are refreshed.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.layoutAdvterTitle.setVisibility(View.VISIBLE);
            binding.layoutETCOther.setVisibility(View.GONE);
            binding.layoutETC.setVisibility(View.GONE);
            binding.layoutTodo.setVisibility(View.GONE);
            refreshETCFunction();
            refreshAfterSales();
            refreshUseProblem();
            refreshCommonProblem();
        } else {
            etcType = AppTypeLiveData.getInstance().getValue();
            binding.layoutAdvterTitle.setVisibility(View.GONE);
            binding.layoutETCOther.setVisibility(View.VISIBLE);
            binding.layoutETC.setVisibility(View.VISIBLE);
            binding.layoutTodo.setVisibility(View.VISIBLE);

            instarllETCComponent();
            instarllETCOtherComponent();
            installToDo();

            refreshETCFunction();
            refreshAfterSales();
            refreshUseProblem();
            refreshCommonProblem();

            // For the debit type, the repayment query triggers a second refreshETCFunction through
            // ldRepaymentMethod.
            if (etcType == AppTypeLiveData.TYPE_DEBIT) {
                vm.queryRepaymentMethod();
            }
        }
    }

    public void instarllETCComponent() {
        // Clears the container and detaches the cached component's visibility listener before
        // reusing it or creating a new one.
        binding.layoutETC.removeAllViews();
        if (getComponentGroup().etcComponent != null) {
            ((BaseViewComponent) getComponentGroup().etcComponent).setOnVisibilityChangeListener(null);
        }
        if (getComponentGroup().etcComponent == null) {
            // Only TYPE_ST_SVC, TYPE_DEBIT and TYPE_BUY_OUT produce a component; any other type
            // leaves it null.
            switch (AppTypeLiveData.getInstance().getValue()) {
                case AppTypeLiveData.TYPE_ST_SVC:
                    getComponentGroup().etcComponent = (ViewComponent) ServiceManage.getInstance().getSTService().getETCListComponent(this);
                    break;
                case AppTypeLiveData.TYPE_DEBIT:
                    getComponentGroup().etcComponent = (ViewComponent) ServiceManage.getInstance().getAdvComponentService().getETCListComponent(this);
                    break;
                case AppTypeLiveData.TYPE_BUY_OUT:
                    getComponentGroup().etcComponent = (ViewComponent) ServiceManage.getInstance().getButOutService().getETCListComponent(this);
                    break;
            }
        }
        if (getComponentGroup().etcComponent == null) {
            // With no ETC card to show, the title advert takes its place.
            binding.layoutAdvterTitle.setVisibility(View.VISIBLE);
            return;
        }
        View view = getComponentGroup().etcComponent.getView();
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ((BaseViewComponent) getComponentGroup().etcComponent).setOnVisibilityChangeListener(new BaseViewComponent.OnVisibilityChangeListener() {
            @Override
            public void onChange(int visibility) {
                // Keeps the title advert as the inverse of the card. GONE shows the advert;
                // VISIBLE or INVISIBLE hides it.
                if (visibility == View.GONE) {
                    binding.layoutAdvterTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAdvterTitle.setVisibility(View.GONE);
                }
            }
        });

        // addView throws IllegalStateException for a view that already has a parent; after
        // removeAllViews the cached view normally has none.
        if (view.getParent() == null)
            binding.layoutETC.addView(view);
        getComponentGroup().etcComponent.refresh();
    }

    public void instarllETCOtherComponent() {
        binding.layoutETCOther.removeAllViews();
        if (getComponentGroup().etcOtherComponent == null) {
            // TYPE_ST_SVC has no credit component, so for that type the container stays empty.
            switch (AppTypeLiveData.getInstance().getValue()) {
                case AppTypeLiveData.TYPE_DEBIT:
                    getComponentGroup().etcOtherComponent = (ViewComponent) ServiceManage.getInstance().getAdvComponentService().getETCOtherComponent(this);
                    break;
                case AppTypeLiveData.TYPE_BUY_OUT:
                    getComponentGroup().etcOtherComponent = (ViewComponent) ServiceManage.getInstance().getButOutService().getETCCreditComponent(this);
                    break;
            }
        }
        if (getComponentGroup().etcOtherComponent == null) return;
        View view = getComponentGroup().etcOtherComponent.getView();
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        if (view.getParent() == null)
            binding.layoutETCOther.addView(view);
        getComponentGroup().etcOtherComponent.refresh();
    }

    /**
     * Height is 0.342 of the screen width minus both side margins. For example, a 1080 px screen
     * with a 32 px margin gives a width of 1016 and a height of 347.
     */
    public void installAdvertTitle() {
        if (advertTitleComponent == null) {
            advertTitleComponent = new AdvertComponent(this, "_home_top", true);
            View view = advertTitleComponent.getView();
            int margin = (int) getResources().getDimension(R.dimen.default_margin);
            int width = (DensityUtil.getScreenWidth(getActivity()) - margin * 2);
            int height = (int) (width * 0.342F);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            lp.setMargins(margin, margin, margin, 0);
            view.setLayoutParams(lp);
            if (view.getParent() == null)
                binding.layoutAdvterTitle.addView(view);
            advertTitleComponent.setEvent("event_10068");
            advertTitleComponent.refresh();
        }
    }

    public void installAdvert() {
        // Replaces the previous advertComponent each call and attaches the new view to
        // layoutAdvter, using the same size rule as the title advert.
        advertComponent = new AdvertComponent(this, "_home", true);
        View view = advertComponent.getView();
        int margin = (int) getResources().getDimension(R.dimen.default_margin);
        int width = (DensityUtil.getScreenWidth(getActivity()) - margin * 2);
        int height = (int) (width * 0.342F);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        lp.setMargins(margin, margin, margin, 0);
        view.setLayoutParams(lp);
        if (view.getParent() == null)
            binding.layoutAdvter.addView(view);
        advertComponent.setEvent("event_10034");
        advertComponent.refresh();
    }

    public void installDialogAdvert() {
        AdvertDialogComponet advertDialogComponet = new AdvertDialogComponet(this, "_etc_popup");
        // Assumes the host is a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        advertDialogComponet.setDialogManage(((BaseActivity) mContext).getDialogManage());
        advertDialogComponet.refresh();
    }

    /**
     * Stacks the type-specific to-dos first, then the shared service to-dos.
     */
    public void installToDo() {
        binding.layoutTodo.removeAllViews();
        if (getComponentGroup().listToDo == null) {
            switch (AppTypeLiveData.getInstance().getValue()) {
                case AppTypeLiveData.TYPE_ST_SVC:
                    getComponentGroup().listToDo = ServiceManage.getInstance().getSTService().getTodoViewListComponent(this);
                    break;
                case AppTypeLiveData.TYPE_DEBIT:
                    getComponentGroup().listToDo = ServiceManage.getInstance().getAdvComponentService().getToDoViewComponent(this);
                    break;
                case AppTypeLiveData.TYPE_BUY_OUT:
                    getComponentGroup().listToDo = ServiceManage.getInstance().getButOutService().getTodoViewListComponent(this);
                    break;
            }
        }
        // The empty-list fallback keeps the addAll below and the loops in refreshToDoComponent and
        // reloadData from hitting null, and records that this type was already queried.
        if (getComponentGroup().listToDo == null) {
            getComponentGroup().listToDo = new ArrayList<>();
        }
        if (this.listServiceToDo == null) {
            this.listServiceToDo = ServiceManage.getInstance().getServiceService().getTodoViewListComponent(this);
        }

        List<UIComponent> components = new ArrayList<>();
        components.addAll(getComponentGroup().listToDo);
        components.addAll(listServiceToDo);
        // Each to-do view gets a 12 dp top margin. Dialog components get the activity's dialog
        // manager only when the context is a BaseActivity; any other component kind is skipped.
        int margin = DensityUtil.dip2px(mContext, 12);
        for (UIComponent component : components) {
            if (component instanceof ViewComponent) {
                View view = ((ViewComponent) component).getView();
                if (view != null) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, margin, 0, 0);
                    view.setLayoutParams(lp);
                    if (view.getParent() == null)
                        binding.layoutTodo.addView(view);
                }
            } else if (component instanceof DialogComponent) {
                if (mContext instanceof BaseActivity) {
                    ((DialogComponent) component).setDialogManage(((BaseActivity) mContext).getDialogManage());
                }
            }
        }
    }

    /**
     * Pulls the current function list from the view model. Each item is bound to BR.data with
     * FunctionBean's default click handling.
     */
    public void refreshETCFunction() {
        ((DefaultAdapter) binding.rvFunction.getAdapter()).setList(vm.getEtcFunction(), R.layout.item_fragment_etc_function, BR.data, FunctionBean.getDefaultOnClickListener());
    }

    public void refreshAfterSales() {
        ((DefaultAdapter) binding.rvAfterSales.getAdapter()).setList(vm.getAfterSalesService(), R.layout.item_fragment_after_sales, BR.data, FunctionBean.getDefaultOnClickListener());
    }

    public void refreshUseProblem() {
        ((DefaultAdapter) binding.rvFault.getAdapter()).setList(vm.getUseProblem(), R.layout.item_fragment_use_problem, BR.data, FunctionBean.getDefaultOnClickListener());
    }

    /**
     * 查询问题列表
     */
    public void refreshCommonProblem() {
        // Queries only while the section is hidden. Once a non-empty list has been shown, later
        // calls do nothing. A failed or empty result keeps it hidden, so the next call retries.
        if (binding.rlCommonProblem.getVisibility() == View.GONE) {
            vm.netQueryQuestionConfigList().observe(this, listHttpResultLiveData -> {
                if (listHttpResultLiveData.isSuccess() && listHttpResultLiveData.getData() != null) {
                    if (listHttpResultLiveData.getData().size() > 0) {
                        binding.rlCommonProblem.setVisibility(View.VISIBLE);
                        CommonProblemAdapter adapter = (CommonProblemAdapter) binding.rvCommonProblem.getAdapter();
                        adapter.clear();
                        // Adds at most three items. For example, five questions add indexes 0, 1
                        // and 2, and the return on the fourth ends the loop.
                        for (QuestionInfo questionInfo : listHttpResultLiveData.getData()) {
                            if (listHttpResultLiveData.getData().indexOf(questionInfo) < 3)
                                adapter.addItem(questionInfo, 0, BR.item);
                            else
                                return;
                        }
                    }
                }
            });
        }
    }


    /**
     * 刷新待办组件
     */
    public void refreshToDoComponent() {
        // Both lists may still be null before installToDo has run, which happens when the user is
        // logged out.
        if (getComponentGroup().listToDo != null) {
            for (UIComponent component : getComponentGroup().listToDo) {
                component.refresh();
            }
        }
        if (listServiceToDo != null) {
            for (UIComponent component : listServiceToDo) {
                component.refresh();
            }
        }

    }

    /**
     * Refreshes every cached component of the current type, the shared to-dos and both adverts.
     */
    @Override
    public void reloadData(View views) {
        super.reloadData(views);
        if (getComponentGroup().etcComponent != null) {
            getComponentGroup().etcComponent.refresh();
        }
        if (getComponentGroup().etcOtherComponent != null) {
            getComponentGroup().etcOtherComponent.refresh();
        }
        if (getComponentGroup().listToDo != null) {
            for (UIComponent component : getComponentGroup().listToDo) {
                component.refresh();
            }
        }
        if (listServiceToDo != null) {
            for (UIComponent component : listServiceToDo) {
                component.refresh();
            }
        }
        if (advertComponent != null) {
            advertComponent.refresh();
        }
        if (advertTitleComponent != null) {
            advertTitleComponent.refresh();
        }
        // Ends the header animation after 1000 ms. The component refreshes are not awaited.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewRefreshLayout.finishRefresh(true);
            }
        }, 1000);
    }

    //根据应用类型返回存储的组件信息
    private ComponentGroup getComponentGroup() {
        // Uses the live app type on every call. For example, switching from debit to buy-out and
        // back returns the same debit group, with its components intact.
        int type = AppTypeLiveData.getInstance().getValue();
        if (mapComponentGroup.get(type) == null) {
            mapComponentGroup.put(type, new ComponentGroup());
        }
        return mapComponentGroup.get(type);
    }

    /**
     * Holds one app type's components. Each field stays null until the matching install method
     * fills it.
     */
    class ComponentGroup {
        ViewComponent etcComponent;
        ViewComponent etcOtherComponent;
        List<UIComponent> listToDo;
    }
}
