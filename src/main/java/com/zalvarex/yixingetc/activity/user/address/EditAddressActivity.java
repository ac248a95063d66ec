/*
 * Form that creates a new shipping address or edits the one passed in the "address" extra. A
 * non-null extra switches to edit mode: initViewData fills the fields, and the save reuses its id
 * through updateAddress instead of installAddress. The province, city and region fields are filled
 * either by the three-level picker, whose lists initData loads through initJsonData, or by device
 * location. They must all be set before saving. Saving validates the inputs in order, builds an
 * Address and observes the LiveData that the view model returns. On success it finishes with
 * RESULT_OK, which the address list uses to refresh.
 */
package com.zalvarex.yixingetc.activity.user.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import com.base.library.bean.JsonBean;
import com.base.library.http.model.IResultData;
import com.base.library.util.GPSUtils;
import com.base.library.util.LocationUtil;
import com.base.library.util.MyRxPermissions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.bean.Address;
import com.zalvarex.yixingetc.R;
import com.zalvarex.app.databinding.ActivityEditAddressBinding;
import com.zalvarex.app.viewmodel.AddressViewModel;

import java.util.ArrayList;

public class EditAddressActivity extends YXTBaseTitleActivity {
    AddressViewModel viewModel;

    /**
     * Parallel lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the regions of city j in that province.
     */
    ArrayList<JsonBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Set by the picker, by location or by the edit-mode prefill; saving is refused while any of
     * the three is empty.
     */
    String province;
    String city;
    String region;

    /**
     * Null means add mode; otherwise the address being edited.
     */
    Address updateAddrss;

    ActivityEditAddressBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
        binding = (ActivityEditAddressBinding) getViewDataBinding();
        setTitleDate("我的收货地址");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(AddressViewModel.class);

        viewModel.initJsonData(this,options1Items, options2Items, options3Items);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        updateAddrss = getIntent().getParcelableExtra("address");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.rlAddress.setOnClickListener((view) -> {
            // The keyboard is hidden first so it does not sit over the picker.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etAddressDetails.getWindowToken(), 0);
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    province = options1Items.get(options1).getName();
                    // The three selected indices walk the parallel lists, so options2 is only
                    // meaningful within options1's city list.
                    city = options2Items.get(options1).get(options2);
                    region = options3Items.get(options1).get(options2).get(options3);
                    String address;
                    // When province and city carry the same name, it is written once: province
                    // "A", city "A", region "B" gives "AB" rather than "AAB".
                    if (province.equals(city)) {
                        address = city + region;
                    } else {
                        address = province + city + region;
                    }
                    binding.etAddress.setText(address);
                }
            })
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.show();

        });

        binding.ivLocation.setOnClickListener((view) -> {
            location();
        });

        binding.btnEdit.setOnClickListener((view) -> {
            Address newAddress = new Address();

            // Checks run in order, and the first failure shows its message and returns without
            // sending anything.
            if (binding.etName.getText().length() == 0) {
                showToast("请输入收货人");
                return;
            }

            if (binding.etPhone.getText().length() == 0) {
                showToast("请输入联系电话");
                return;
            }
            
            // Only the length is checked, so any 11-character entry passes and a 10-character one
            // is rejected.
            if (binding.etPhone.getText().length() != 11) {
                showToast("请输入正确的联系电话");
                return;
            }

            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region)) {
                showToast("请选择所在地区");
                return;
            }

            if (binding.etAddressDetails.getText().length() == 0) {
                showToast("请输入详细地址");
                return;
            }
            newAddress.contact = binding.etName.getText().toString();
            newAddress.phone = binding.etPhone.getText().toString();
            newAddress.province = province;
            newAddress.city = city;
            newAddress.region = region;
            // The display text is whatever etAddress currently shows, kept separately from the
            // province, city and region fields.
            newAddress.address = binding.etAddress.getText().toString();
            newAddress.detail = binding.etAddressDetails.getText().toString();
            // Stored as 1 or 0, matching the isDefault == 1 checks on the list screen.
            newAddress.isDefault = binding.swDetails.isChecked() ? 1 : 0;

            LiveData<IResultData> addressLiveData;
            if (updateAddrss == null) {
                addressLiveData = viewModel.installAddress(newAddress);
            } else {
                // Every field except the id comes from the form, so an edit replaces all the
                // stored values.
                newAddress.id = updateAddrss.id;
                addressLiveData = viewModel.updateAddress(newAddress);
            }

            // A new observer is attached to the LiveData returned by each save click; both add and
            // update success end with RESULT_OK.
            addressLiveData.observe(this, data -> {
                if (data.isSuccess() && updateAddrss == null) {
                    showToast("新增成功");
                    setResult(RESULT_OK);
                    finish();
                } else if (data.isSuccess() && updateAddrss != null) {
                    showToast("修改成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    protected void initViewData() {
        // The region fields are copied too, so an unchanged edit passes validation without
        // reopening the picker.
        if (updateAddrss != null) {
            binding.etName.setText(updateAddrss.contact);
            binding.etPhone.setText(updateAddrss.phone);
            binding.etAddress.setText(updateAddrss.address);
            binding.etAddressDetails.setText(updateAddrss.detail);
            binding.swDetails.setChecked(updateAddrss.isDefault == 1 ? true : false);
            province = updateAddrss.province;
            city = updateAddrss.city;
            region = updateAddrss.region;
        }
    }

    public void location() {
        // Returns silently when GPS is off.
        if (!GPSUtils.isOpenGPS(mContext)) {
            return;
        }
        // The address lookup is registered only when the permissions are granted; a denial does
        // nothing.
        new MyRxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                LocationUtil.getInstance(this).setAddressCallback(new LocationUtil.AddressCallback() {
                    @Override
                    public void onGetLocation(double lat, double lng) {

                    }

                    @Override
                    public void onGetAddress(android.location.Address address) {
                        if (address == null) {
                            return;
                        }
                        String countryName = address.getCountryName();//获得国家
                        String adminArea = address.getAdminArea();//获得省份
                        String locality = address.getLocality();//获得市
                        String subLocality = address.getSubLocality();//区（县）
                        String featureName = address.getFeatureName();//街道
                        // The geocoded province, city and district replace any earlier picker
                        // choice; country and street are only logged.
                        binding.etAddress.setText(adminArea + locality + subLocality);
                        province = adminArea;
                        city = locality;
                        region = subLocality;
                        Log.e("MainActivity", "定位地址" + countryName + adminArea + locality + subLocality + featureName);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }
        });
    }
}
