/*
 * Keeps one shared map from event name to an OptionalMutableLiveData so screens can publish and
 * listen by name. observer creates the LiveData for a name on first use and registers the callback
 * against the owner's lifecycle. post only sets a value when that name already has an entry, so a
 * post made before any registration is dropped. Each registration also attaches a
 * LifecycleObserver that calls removeObserver once the owner is destroyed. removeObserver discards
 * the entry when its last observer leaves, so a later sticky observer starts from a fresh LiveData
 * without the old value.
 */
package com.zalvarex.common.util;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.base.library.livedata.OptionalMutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局消息通知
 */
public class LiveDataBus {

    /**
     * Created lazily by getInstance; the method is synchronized so two threads cannot both see
     * null and build two buses.
     */
    static LiveDataBus instance;

    /**
     * An entry exists only while its name is observed: observer adds it and removeObserver deletes
     * it once no observers remain.
     */
    Map<String, OptionalMutableLiveData> mapLiveData = new HashMap<>();

    private LiveDataBus() {
        //阻止通过new方式创建
    }

    //单例模式
    public static synchronized LiveDataBus getInstance() {
        if (instance == null) {
            instance = new LiveDataBus();
        }
        return instance;
    }


    /**
     * 监听获取消息(粘性事件)
     *
     * @param eventName      事件名称
     * @param owner          lifecycleOwner
     * @param observer       回调接口
     */
    public <T> void observer(String eventName, LifecycleOwner owner, Observer<T> observer) {
        observer(true, eventName, owner, observer);
    }

    /**
     * 监听获取消息(非粘性事件)
     *
     * @param eventName      事件名称
     * @param owner          lifecycleOwner
     * @param observer       回调接口
     */
    public <T> void observerNoStick(String eventName, LifecycleOwner owner, Observer<T> observer) {
        observer(false, eventName, owner, observer);
    }

    /**
     * 监听获取消息
     *
     * @param eventName      事件名称
     * @param isStick        是否是粘性事件
     * @param owner          lifecycleOwner
     * @param observer       回调接口
     */
    public <T> void observer(boolean isStick, String eventName, LifecycleOwner owner, Observer<T> observer) {
        // A null or empty name registers nothing, and no lifecycle hook is added either.
        if (TextUtils.isEmpty(eventName))
            return;
        if (mapLiveData.get(eventName) == null) {
            OptionalMutableLiveData optionalMutableLiveData = new OptionalMutableLiveData();
            mapLiveData.put(eventName, optionalMutableLiveData);
        }
        // isStick is handed to OptionalMutableLiveData's observe; the three-argument observer
        // passes true and observerNoStick passes false.
        mapLiveData.get(eventName).observe(isStick, owner, observer);

        //给生命周期绑定一个监听 主要用于 页面销毁时，移除监听
        owner.getLifecycle().addObserver(new LifecycleObserver(eventName, observer));
    }

    /**
     * 移除eventName下该监听观察者
     *
     * @param eventName 事件名称
     * @param observer  观察者
     */
    public void removeObserver(String eventName, Observer observer) {
        if (mapLiveData.get(eventName) != null) {
            MutableLiveData liveData = mapLiveData.get(eventName);
            liveData.removeObserver(observer);
            if (!liveData.hasObservers()) {
                mapLiveData.remove(eventName);
            }
        }
    }

    /**
     * 发送通知
     *
     * @param eventName 事件名称
     * @param values    通知携带的参数
     */
    public <T> void post(String eventName, T values) {
        MutableLiveData livedata = mapLiveData.get(eventName);
        if (livedata == null) {
            return;
        }
        // postValue hands the value over to the main thread, so post may be called from any thread
        // and observers receive it asynchronously.
        livedata.postValue(values);
    }


    public LiveData getLiveData(String eventName) {
        // Returns null for a name that currently has no observers.
        return mapLiveData.get(eventName);
    }

    //生命周期监听
    class LifecycleObserver implements LifecycleEventObserver {
        String eventName;
        Observer observer;

        public LifecycleObserver(String eventName, Observer observer) {
            this.eventName = eventName;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // This checks the current state rather than the event type, so any callback after
            // destruction triggers the removal.
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(eventName, observer);
            }
        }
    }

}
