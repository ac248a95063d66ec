/*
 * A list row that hands a QuestionsInfo to the bill-question row layout through the binding
 * variable BR.item, so the layout binds the fields itself.
 */
package com.zalvarex.module.service.item;

import com.base.library.adapter.DefaultAdapter;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.QuestionsInfo;

/**
 * Row of the bill-question thread.
 */
public class QuestionItem extends DefaultAdapter.BaseItem {

    public QuestionItem(QuestionsInfo bean) {
        super(R.layout.service_item_activity_billing_questions, bean, BR.item);
    }
}
