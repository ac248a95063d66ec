/*
 * Shows the logged-in user's cards in a looping pager and keeps the shared DefaultCardLiveData in
 * step with the page on screen. getView inflates the layout once and wires every observer. refresh
 * hides the view when no usable list is cached, then asks the view model for the card list. The
 * card-list observer shows or hides the view, sets the pager padding and moves to the page of the
 * current default card. Selecting a page posts that card as the new default. A successful unbind
 * clears the default and reloads, so the first card becomes the default again.
 */
package com.zalvarex.module.st.component;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.base.library.widget.LoopViewPager;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.databinding.StComponentEtcListBinding;
import com.zalvarex.module.st.databinding.StItemComponentEtcListBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.module.st.viewmodel.SwitchETCViewModel;

public class ETCListComponent extends BaseViewComponent {

    StComponentEtcListBinding binding;
    SwitchETCViewModel viewModel;

    public ETCListComponent(ViewModelStoreOwner owner) {
        super(owner);
        // Looked up with getActivityOwner() rather than the owner passed in.
        viewModel = getViewModel(getActivityOwner(), SwitchETCViewModel.class);
    }

    @Override
    public void refresh() {
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            // Uses binding, so getView must have run first. A previously successful, non-empty
            // list stays on screen while the new query runs.
            if (viewModel.getLiveDataCard().getValue() == null || !viewModel.getLiveDataCard().getValue().isSuccess() || StringUtils.isListEmpty(viewModel.getLiveDataCard().getValue().getData())) {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }
            viewModel.netQueryCardList();
        }
    }

    public void initListener() {
        // On logout the view is hidden; on login the cards are reloaded.
        ServiceManage.getInstance().getUserService().observeUser((LifecycleOwner) owner, userInfoBean -> {
            if (!ServiceManage.getInstance().getUserService().isLogin()) {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            } else {
                refresh();
            }
        });
        viewModel.getLiveDataCard().observe((LifecycleOwner) owner, listIResultData -> {
            // Closes the loading dialog opened by the unbind confirmation, because a successful
            // unbind keeps it open until this list arrives.
            hideLoadingDialog();
            if (!listIResultData.isSuccess() || StringUtils.isListEmpty(listIResultData.getData())) {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
                changeVisibility(View.VISIBLE);
                int padding = DensityUtil.dip2px(mContext, 15);
                // One card gets 15dp on both sides. With several cards the right padding is 40dp,
                // and with clipping off the next card shows in that space.
                if (listIResultData.getData().size() == 1) {
                    binding.vpETC.getViewPager().setPadding(padding, 0, padding, 0);
                } else {
                    binding.vpETC.getViewPager().setPadding(padding, 0, DensityUtil.dip2px(mContext, 40), 0);
                }
                binding.vpETC.getViewPager().setPageMargin(padding);
                binding.vpETC.getViewPager().setClipToPadding(false);
                binding.vpETC.getViewPager().setClipChildren(false);
                binding.vpETC.notifyDataSetChanged();
                // setValue makes the default readable at once for the id search below. The default
                // is only filled when empty, so a card chosen earlier survives a reload.
                if (DefaultCardLiveData.getInstance().getValue() == null) {
                    DefaultCardLiveData.getInstance().setValue(listIResultData.getData().get(0));
                    DefaultCardLiveData.getInstance().postValue(listIResultData.getData().get(0));
                }
                // Finds the page whose card id equals the default's id, or stays on page 0 if none
                // matches. For example, default id 7 with ids [3, 7] selects page 1.
                int curPosition = 0;
                for (CardInfo info : listIResultData.getData()) {
                    if (info.id == DefaultCardLiveData.getInstance().getValue().id) {
                        curPosition = listIResultData.getData().indexOf(info);
                        break;
                    }
                }
                binding.vpETC.setCurrentItem(curPosition, false);
            }
        });
        binding.vpETC.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // Reports zero pages until a result with data has arrived.
                if (viewModel.getLiveDataCard().getValue() != null && viewModel.getLiveDataCard().getValue().getData() != null)
                    return viewModel.getLiveDataCard().getValue().getData().size();
                return 0;
            }

            @Override
            public View getView(int position) {
                // Reads the list from the LiveData at call time and assumes a value is present.
                final CardInfo cardInfo = viewModel.getLiveDataCard().getValue().getData().get(position);
                StItemComponentEtcListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.st_item_component_etc_list, null, false);
                itemBinding.tvLicensePlateColor.setText(cardInfo.colorDesc);
                itemBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
                // The months row and its click handler exist only for a non-null
                // accumulatePassTime; otherwise the handler is removed and the row hidden.
                if (cardInfo.accumulatePassTime != null) {
                    itemBinding.tvAccumulatedMonths.setVisibility(View.VISIBLE);
                    itemBinding.tvAccumulatedMonths.setText(String.format("累计有通行%s个月", cardInfo.accumulatePassTime));
                    itemBinding.layoutAccumulatedMonths.setOnClickListener(new OnPreventDoubleClickListener() {
                        @Override
                        public void onPreventDoubleClick(View v) {
                            // Opens WebActivity with the URL that ConfigUrl.getEtcUseTime builds
                            // from this card's etcNo.
                            String url = ConfigUrl.getEtcUseTime(cardInfo.etcNo, "32012");
                            ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", url);
                        }
                    });
                } else {
                    itemBinding.layoutAccumulatedMonths.setOnClickListener(null);
                    itemBinding.tvAccumulatedMonths.setVisibility(View.GONE);
                }
                itemBinding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(cardInfo.plateNumber));
                itemBinding.tvEtcNo.setText("苏通储值卡:" + TextHandleUtil.etcNoTextHandle(cardInfo.etcNo));
                itemBinding.tvObuNo.setText("OBU号:" + TextHandleUtil.etcNoTextHandle(cardInfo.obuNo));
                itemBinding.tvUnBind.setOnClickListener(v -> showRelieveBindDialog(cardInfo));
                return itemBinding.getRoot();
            }

            @Override
            public void destroyItem(View view) {

            }
        });
        binding.vpETC.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // position indexes the data list directly. Each page change makes that card the
            // default, and ETCWriteCardListComponent reloads its list for it.
            @Override
            public void onPageSelected(int position) {
                CardInfo cardInfo = viewModel.getLiveDataCard().getValue().getData().get(position);
                DefaultCardLiveData.getInstance().postValue(cardInfo);
            }
        });
        // On success the default is cleared so the card-list observer picks the first card after
        // the reload. On failure the loading dialog closes and the server message is shown.
        viewModel.getLiveDataRemoveBind().observe((LifecycleOwner) owner, data -> {
            if (data.isSuccess()) {
                DefaultCardLiveData.getInstance().setValue(null);
                refresh();
            } else {
                hideLoadingDialog();
                ToastUtil.showToast(mContext, data.getMessage());
            }
        });
    }

    /**
     * Inflates and wires listeners only once, so later calls return the same root without adding
     * duplicate observers.
     */
    @Override
    public View getView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.st_component_etc_list, null, false);
            initListener();
        }
        return binding.getRoot();
    }

    /**
     * Asks for confirmation. Only the positive button shows the loading dialog and calls
     * removeBind, whose result arrives through getLiveDataRemoveBind.
     */
    public void showRelieveBindDialog(CardInfo cardInfo) {
        MyDialog.Builder builder = new MyDialog.Builder(mContext);
        builder.setTitle("确认解绑").setMessage("ETC卡解绑是解除您的App与该ETC卡的绑定关系，不会影响该ETC正常使用").setNegativeButton("暂不解绑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setPositiveTextColor(mContext.getResources().getColor(R.color.mainColor)).setPositiveButton("确定解绑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoadingDialog();
                viewModel.removeBind(cardInfo.id, cardInfo);
                dialog.cancel();
            }
        }).create().show();
    }
}
