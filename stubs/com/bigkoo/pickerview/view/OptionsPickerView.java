/* Stand-in for Bigkoo Android-PickerView: a picker over one to three linked lists (the second
   level per first item, the third per first and second item). Items show by toString(). */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, null, null);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> fillLevel2());
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> fillLevel3());
        fill(wheel1, null);
        fill(wheel2, null);
        fill(wheel3, null);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, options1);
        fillLevel2();
    }

    private void fillLevel2() {
        fill(wheel2, options2 == null ? null : item(options2, wheel1.getValue()));
        fillLevel3();
    }

    private void fillLevel3() {
        List<List<T>> byFirst = options3 == null ? null : item(options3, wheel1.getValue());
        fill(wheel3, byFirst == null ? null : item(byFirst, wheel2.getValue()));
    }

    private static <E> E item(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    /** Shows items on the wheel from the first one; hides the wheel when there are none. */
    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come only from toString() in this stub, while the Bigkoo wheel shows
            // getPickerViewText() for items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onConfirm(View view) {
        listener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), view);
    }

    private static int value(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }
}
