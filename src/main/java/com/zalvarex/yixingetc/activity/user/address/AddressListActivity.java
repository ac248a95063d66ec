/*
 * Lists the user's shipping addresses and, when opened with the "isSelect" extra set, lets the
 * user pick one and return it to the caller. initIntent reads the mode flag, and initViewData then
 * calls reloadData, which asks the view model for the list. The ldAddressList observer in
 * initListener receives the result, preselects the default address in select mode and redraws the
 * adapter. getCount and onBindView read straight from that LiveData value, so the adapter never
 * holds its own copy. Adding or editing opens EditAddressActivity with request code 1, and an OK
 * result from it refreshes the list.
 */
package com.zalvarex.yixingetc.activity.user.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.bean.Address;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.app.databinding.ActivityAddressListBinding;
import com.zalvarex.app.databinding.ItemActivityAddressListBinding;
import com.zalvarex.app.viewmodel.AddressViewModel;

public class AddressListActivity extends YXTBaseTitleListActivity {
    AddressViewModel viewModel;
    ActivityAddressListBinding binding;

    /**
     * Read from the "isSelect" extra, default false; it switches the confirm button, the per-item
     * selection corner and background, and the default-address preselection.
     */
    boolean isSelect;//是否用于选择地址

    /**
     * Points at an element of the current list, not a copy; rows are highlighted by comparing ids,
     * so a highlight survives a reload that returns new objects with the same id.
     */
    Address selectAddress;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ActivityAddressListBinding) getViewDataBinding();
        setTitleDate("我的收货地址",R.drawable.icon_back,"新增地址");
        // Adds a 10dp gap below every item and the same gap above the first one only, so the list
        // gets 10dp at its top and between each pair of rows without a doubled gap.
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildPosition(view);
                outRect.bottom = DensityUtil.dip2px(AddressListActivity.this,10);
                if (pos == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });

        setRefresh(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(AddressViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        isSelect = intent.getBooleanExtra("isSelect", false);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        if (isSelect) {
            binding.btnNext.setVisibility(View.VISIBLE);
        } else {
            binding.btnNext.setVisibility(View.GONE);
        }
        // Only starts the query; rows appear later when the ldAddressList observer fires.
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Does nothing unless in select mode with an address chosen; the extra keys below are what
        // the calling screen reads back from the result.
        binding.btnNext.setOnClickListener(view -> {
            if (isSelect && selectAddress != null) {
                Intent intent = new Intent();
                intent.putExtra("id", selectAddress.id);
                intent.putExtra("name", selectAddress.contact);
                intent.putExtra("phone", selectAddress.phone);
                intent.putExtra("province", selectAddress.province);
                intent.putExtra("city", selectAddress.city);
                intent.putExtra("region", selectAddress.region);
                intent.putExtra("detail", selectAddress.detail);
                intent.putExtra("address", selectAddress.address);
                setResult(RESULT_OK, intent);
                finish();
            }

        });
        // In select mode, the first address with isDefault == 1 is preselected, but only while
        // nothing is chosen yet, so a reload never overrides the user's tap; data != null is
        // passed as the load-success flag, so a null list is reported as a failed load.
        viewModel.ldAddressList.observe(this, data -> {
            if (isSelect && StringUtils.isListEmpty(data)) {
                showToast("请新增收货地址");
            }

            if (isSelect && selectAddress == null && !StringUtils.isListEmpty(data)) {
                for (Address address : data) {
                    if (address.isDefault == 1) {
                        selectAddress = address;
                        break;
                    }
                }
            }
            netProcessing(null, data, data != null);
            notifyDataSetChanged();
        });
        // Only hides the loading dialog and reports success or the server message.
        viewModel.ldDelete.observe(this, data -> {
            hideDialog();
            if (data.isSuccess())
                showToast("删除成功");
            else
                showToast(data.getMessage());
        });
        // Success is silent; only a failure message is shown.
        viewModel.updateDefault.observe(this, data -> {
            hideDialog();
            if (!data.isSuccess()) {
                showToast(data.getMessage());
            }
        });
    }


    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Request code 1 is shared with the edit button, so onActivityResult refreshes after
        // either an add or an edit.
        ActivityJumpUtil.startActivityForResult((Activity) mContext, EditAddressActivity.class, 1);
    }

    @Override
    public int getCount() {
        // A null list value, before the first load or after a failed one, counts as zero rows.
        if (viewModel.ldAddressList.getValue() == null)
            return 0;
        return viewModel.ldAddressList.getValue().size();
    }

    @Override
    public void onBindView(DefaultViewHolder defaultViewHolder, int position, ViewDataBinding viewDataBinding) {
        ItemActivityAddressListBinding binding = (ItemActivityAddressListBinding) viewDataBinding;
        // Relies on position being within the same LiveData list that getCount just sized.
        Address address = viewModel.ldAddressList.getValue().get(position);
        binding.setItem(address);
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item under "address"; EditAddressActivity treats a non-null value as
                // edit mode and keeps its id.
                ActivityJumpUtil.startActivityForResult((Activity) mContext, EditAddressActivity.class, 1, "address", address);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is sent only from the positive button; the negative button just closes
                // the dialog.
                MyDialog.Builder builder = new MyDialog.Builder(mContext, "提示", "确定删除该地址吗？", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingView();
                        viewModel.deleteAddress(address.id);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        binding.tvIsDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already-default items send no request.
                if (address.isDefault != 1) {
                    // copy the address through a parcel so the shown item stays unchanged
                    Parcel parcel = Parcel.obtain();
                    address.writeToParcel(parcel, 0);
                    // The parcel must be rewound to the start before reading, or createFromParcel
                    // would read past the written data.
                    parcel.setDataPosition(0);
                    Address item = Address.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    // Only the copy is flagged as default, so the shown row keeps its old flag
                    // until the list is reloaded.
                    item.isDefault = 1;
                    showLoadingDialog();
                    viewModel.updateDefault(item);
                }
            }
        });

        // Three looks: outside select mode the corner is hidden on a plain background; in select
        // mode the row whose id equals the selection's id gets the "true" corner and background,
        // and every other row gets the "false" pair.
        if (!isSelect) {
            binding.ivSelectCorner.setVisibility(View.GONE);
            binding.layoutAddrss.setBackgroundResource(R.drawable.shape_rect_white_r5);
        } else {
            if (isSelect && selectAddress != null && selectAddress.id.equals(address.id)) {
                binding.ivSelectCorner.setVisibility(View.VISIBLE);
                binding.ivSelectCorner.setImageResource(R.mipmap.icon_address_select_corner_true);
                binding.layoutAddrss.setBackgroundResource(R.drawable.shape_address_select_true);
            } else {
                binding.ivSelectCorner.setVisibility(View.VISIBLE);
                binding.ivSelectCorner.setImageResource(R.mipmap.icon_address_select_corner_false);
                binding.layoutAddrss.setBackgroundResource(R.drawable.shape_address_select_false);
            }
        }
        // Tapping a row makes it the selection and rebinds every row so the previous highlight
        // clears; outside select mode this only changes which address the hidden logic holds.
        binding.layoutAddrss.setOnClickListener((view) -> {
            selectAddress = address;
            notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK trigger the refresh layout's refresh.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            viewRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The query result arrives through the ldAddressList observer registered in initListener.
        showLoadingView();
        viewModel.queryAddressList();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_address_list;
    }
}
