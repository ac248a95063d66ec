/*
 * Requests the logged-in user's to-do list for a page code through CommonApi, using this view
 * model as the request's owner. ldTodoList is the LiveData for that list.
 */
package com.zalvarex.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.bean.ToDoBean;
import com.zalvarex.common.http.CommonApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

import java.util.List;

/**
 * 待办列表
 */

public class TodoViewModel extends BaseViewModel {
    public static final String PAGE_CARLIFE = "BP3848158532"; //车主生活页面编码
    /**
     * Exposed as the holder for a to-do list.
     */
    MutableLiveData<List<ToDoBean>> ldTodoList = new MutableLiveData<>();

    /**
     * 查询待办列表
     */
    public void queryTodoList(String pageCode) {
        IUserService userService = ServiceManage.getInstance().getUserService();
        // Without a user service or a logged-in user, no request is made.
        if (userService != null && userService.isLogin()) {
            // The user id and the caller's page code are both sent with the query.
            HttpManage.request(
                    HttpManage.createApi(CommonApi.class).queryTodoList(userService.getUserId(), pageCode)
                    , TodoViewModel.this
                    , false
                    , new HttpManage.ResultListener<List<ToDoBean>>() {
                        // The success body is empty, so a response leaves ldTodoList as it was.
                        @Override
                        public void success(List<ToDoBean> result) {
                        }

                        @Override
                        public void error(int code, String msg) {

                        }
                    });
        }
    }

}
