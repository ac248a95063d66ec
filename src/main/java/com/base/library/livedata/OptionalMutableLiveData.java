package com.base.library.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * MutableLiveData whose observers may choose to be sticky (receive the value set before they
 * registered, as plain LiveData does) or not (receive only values set afterwards).
 */
public class OptionalMutableLiveData<T> extends MutableLiveData<T> {

    /**
     * Counts setValue calls, so a non-sticky observer can tell a new value from the one present
     * when it registered.
     */
    private int version;
    private final Map<Observer<? super T>, Observer<? super T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observe(boolean isStick, @NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (isStick) {
            observe(owner, observer);
        } else {
            observeNoStick(owner, observer);
        }
    }

    public void observeNoStick(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = version;
        Observer<T> wrapper = new Observer<T>() {
            int lastVersion = startVersion;

            @Override
            public void onChanged(T t) {
                if (version > lastVersion) {
                    lastVersion = version;
                    observer.onChanged(t);
                }
            }
        };
        wrappers.put(observer, wrapper);
        observe(owner, wrapper);
    }

    /**
     * Also removes the wrapper that observeNoStick registered for this observer.
     */
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<? super T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }
}
