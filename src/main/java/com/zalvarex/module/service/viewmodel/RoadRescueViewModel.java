/*
 * Backs a road-rescue form. It fills three caller-owned lists for a linked province, city and area
 * picker from the bundled province.json asset: getJson reads the asset into one string and
 * parseData turns that string into JsonBean entries. It also uploads images to OSS, collecting
 * their results in ldImage, and queries or submits rescue details over ServiceAPI. The rescue
 * record passed to submitRoadRescue is flattened into separate request fields, with its imgUrls
 * list converted to an array.
 */
package com.zalvarex.module.service.viewmodel;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.JsonBean;
import com.base.library.http.model.IResultData;
import com.google.gson.Gson;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSListenerV2;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.RoadRescueInfo;
import com.zalvarex.module.service.http.ServiceAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RoadRescueViewModel extends BaseViewModel {

    /**
     * 图片list
     */
    public MutableLiveData<List<UploadFileInfo>> ldImage = new MutableLiveData<>();

    public RoadRescueViewModel() {
        // Starts with an empty list so that uploadImage can append to ldImage.getValue() without a
        // null check.
        ldImage.setValue(new ArrayList<>());
    }

    /**
     * 初始化JSON数据
     */
    public void initJsonData(Context context, ArrayList<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        // If any list is missing, nothing is touched; otherwise all three are cleared first, so a
        // repeated call replaces the picker data instead of appending to it.
        if(options1Items == null || options2Items == null || options3Items == null){
            return;
        }
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        String JsonData = getJson(context, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson转成实体

        /**
         * 添加省份数据
         */
        options1Items.addAll(jsonBean);

        // The three lists stay index-aligned: options2Items[i] holds the cities of province i, and
        // options3Items[i][c] holds the areas of city c in that province.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. If parsing
     * throws, the exception is printed and the entries built before it are returned, so empty or
     * malformed text yields an empty or partial list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Lines are appended without their line breaks, and try-with-resources closes the
            // reader. On a read error, the text gathered so far, possibly empty, is returned.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * OSS客户端上传
     */
    OSSManagerV2 ossManager = new OSSManagerV2();

    /**
     * 上传图片
     */
    public MutableLiveData<Boolean> uploadImage(File file) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // On success the file info is added in place to the list held by ldImage and true is
        // posted; on failure false is posted and the list is unchanged. The in-place add gives
        // ldImage observers no new value, so callers react to the returned boolean instead.
        ossManager.uploadFile(OssBizSceneEnum.Scene.ETC_VIP_VALUE, file.getPath(), file.getName(), new OSSListenerV2() {
            @Override
            public void onSuccess(UploadFileInfo uploadFileInfo) {
                ldImage.getValue().add(uploadFileInfo);
                liveData.postValue(true);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * 查询道路救援信息
     */
    public MutableLiveData<IResultData<RoadRescueInfo>> queryRoadRescue(String plateNumber) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .queryRoadRescue(plateNumber), this, false);
    }

    /**
     * 提交道路救援信息
     */
    public MutableLiveData<IResultData<Object>> submitRoadRescue(RoadRescueInfo rescueInfo) {
        // imgUrls is read directly to build the String array, so the record must carry a non-null
        // imgUrls list.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class)
                .submitRoadRescue(rescueInfo.contactPerson,
                        rescueInfo.contactMobile,
                        rescueInfo.orderArea,
                        rescueInfo.orderAddress,
                        rescueInfo.idcard,
                        rescueInfo.bankAccount,
                        rescueInfo.bank,
                        rescueInfo.orderDesc,
                        rescueInfo.plateNumber,
                        rescueInfo.imgUrls.toArray(new String[rescueInfo.imgUrls.size()])), this, false);
    }
}
