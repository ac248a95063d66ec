/*
 * A bottom sheet with a year-month-day picker and an all-time option, sending the picked Date or
 * the text 长期 to OnTimeSelectListener. onCreate inflates the layout, wires the all-time label,
 * puts the picker into timeLayout and sizes the window to full width at the screen bottom.
 * Selecting a date, choosing all time or cancelling each dismisses it.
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
import com.base.library.databinding.DialogSelectTimeBinding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * 类描述: 选择时间弹窗
 */
public class SelectTimeDialog extends Dialog {
    private DialogSelectTimeBinding binding;
    private Context mContext ;
    public SelectTimeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 得到加载view
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_select_time, null, false);
        // 设置生效
        setContentView(binding.getRoot());
        // The picker range spans 1970-01-01 to 2100-12-31 and opens on the current date.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);
        Calendar selectedDate = Calendar.getInstance();
        binding.tvAllTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelectListener != null){
                    // The all-time choice sends a null date with 长期, the same text
                    // SelectIDValidityEndDialog sends for its long-term choice.
                    onTimeSelectListener.onTimeSelect(null,"长期");
                }
                dismiss();
            }
        });
        TimePickerBuilder timePickerBuilder =  new TimePickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A real pick sends the Date and a null string.
                if (onTimeSelectListener != null){
                    onTimeSelectListener.onTimeSelect(date,null);
                }
                dismiss();
            }
        });
        // Cancel only closes the dialog; the listener hears nothing.
        timePickerBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Hours, minutes and seconds are hidden. isDialog(false) and setDecorView render the
        // picker inside timeLayout rather than in a separate window.
        timePickerBuilder.setRangDate(startDate,endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false).setDecorView(
                binding.timeLayout
        );
        timePickerBuilder.build().show();
        // This needs the window set up by setContentView. MATCH_PARENT width and WRAP_CONTENT
        // height with zero padding keep the sheet edge to edge along the bottom.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date,String dateStr);
    }

    /**
     * The listener is optional; with none set, the dialog still dismisses on each choice.
     */
    OnTimeSelectListener onTimeSelectListener;

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }
}
