/*
 * Holds the optional listener shared by the URL handles; subclasses call handleSuccess to report
 * whether a link was handled, and nothing is reported while no listener is set.
 */
package com.zalvarex.app.viewmodel.message;

public abstract class BaseUrlHandle implements UrlHandle {

    MessageViewModel.OnHandleSuccessListener onHandleSuccessListener;

    @Override
    public void setOnHandleSuccessListener(MessageViewModel.OnHandleSuccessListener onHandleSuccessListener) {
        this.onHandleSuccessListener = onHandleSuccessListener;
    }

    public  void handleSuccess(boolean success){
        if (onHandleSuccessListener != null){
            onHandleSuccessListener.onSuccess(success);
        }
    }
}
