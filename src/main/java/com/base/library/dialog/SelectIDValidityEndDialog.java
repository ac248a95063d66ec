/*
 * A bottom sheet that lets the user pick an ID's validity end date or choose the long-term option,
 * reporting the choice through OnTimeSelectListener. onCreate inflates the layout, wires the
 * long-term label, embeds a year-month-day picker into timeLayout and then stretches the window
 * across the bottom of the screen. A selection, the long-term choice and cancel each dismiss the
 * dialog.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.base.library.R;
import com.base.library.databinding.DialogSelectIdValidityEndBinding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * 类描述: 选择证件结束日期弹窗
 */
public class SelectIDValidityEndDialog extends Dialog{
    private DialogSelectIdValidityEndBinding binding;
    private Context mContext ;
    public SelectIDValidityEndDialog(Context context){
        // ActionSheetDialogStyle is the theme given to the base dialog. mContext is kept for
        // inflation and for the picker.
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 得到加载view
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_select_id_validity_end, null, false);
        // 设置生效
        setContentView(binding.getRoot());

        // The pickable range runs from 1 January 1970 to 31 December 2100, and the picker opens on
        // today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);
        Calendar selectedDate = Calendar.getInstance();
        binding.tvLongTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelectListener != null){
                    // Long term is reported as a null date with the text 长期, so receivers must
                    // check which argument is set.
                    onTimeSelectListener.onTimeSelect(null,"长期");
                }
                dismiss();
            }
        });
        TimePickerBuilder timePickerBuilder =  new TimePickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date arrives with a null string. The dialog closes even when no
                // listener is set.
                if (onTimeSelectListener != null){
                    onTimeSelectListener.onTimeSelect(date,null);
                }
                dismiss();
            }
        });
        // Cancel only closes the dialog; the listener is not called.
        timePickerBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only the year, month and day wheels are shown. isDialog(false) together with
        // setDecorView draws the picker inside timeLayout instead of in a window of its own.
        timePickerBuilder.setRangDate(startDate,endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false).setDecorView(
                binding.timeLayout
        );
        timePickerBuilder.build().show();
        // This runs after setContentView so the window exists. Full width, content height and zero
        // padding anchor the sheet to the bottom edge with no inset.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    /**
     * Exactly one argument is non-null in each call made here.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date,String dateStr);
    }
    OnTimeSelectListener onTimeSelectListener;
    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener){
        this.onTimeSelectListener = onTimeSelectListener;
    }
}
