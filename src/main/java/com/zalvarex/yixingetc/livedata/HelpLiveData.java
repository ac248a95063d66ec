/*
 * Supplies a fixed list of question-and-answer help entries as one shared observable list. The
 * private constructor builds and sets the list, so the first getInstance call fills it and every
 * later caller gets that same populated instance.
 */
package com.zalvarex.yixingetc.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.yixingetc.bean.HelpInfo;

import java.util.ArrayList;
import java.util.List;

public class HelpLiveData extends MutableLiveData<List<HelpInfo>>
{
    static HelpLiveData helpLiveData;

    public static synchronized HelpLiveData getInstance()
    {
        if (helpLiveData == null)
        {
            helpLiveData = new HelpLiveData();
        }
        return helpLiveData;
    }

    private HelpLiveData()
    {
        List<HelpInfo> list = new ArrayList<>();
        list.add(new HelpInfo("办理货车ETC需要哪些证件？", "需要行驶证、身份证，如果办理江苏运政卡还需要提供道路运输证。"));
        list.add(new HelpInfo("企业车辆能否办理？", "可以办理，绑定个人充值可以现场或邮寄办理，绑定企业银行卡扣款请联系市场人员提交企业其他证件。"));
        list.add(new HelpInfo("办理预付费卡，如何充值？", "在“易行通”App选择充值的车辆或ETC卡，完成充值支付后，再完成写卡充值即可。"));
        list.add(new HelpInfo("预付费的金额，是否会被冻结？", "享受全国通行费95折，江苏牌车辆办理运政卡的，在江苏省内享受85折。"));
        list.add(new HelpInfo("ETC设备如何使用？", "ETC设备包含ETC卡和OBU设备，需要激活OBU设备后配套使用才能正常通行ETC车道。ETC卡片取出可刷卡通行人工车道。"));
        list.add(new HelpInfo("OBU设备如何充电？", "支持太阳能充电，正常情况下处于待机状态，只有通行收费站时车道会唤醒设备进行交易。"));
        list.add(new HelpInfo("ETC激活前后设备屏幕显示什么？", "激活前：显示“已拆卸”“标签失效”等，属于正常情况。 激活后：正常应该显示“记账卡”或者“card”，两秒后熄灭即为正常激活状态。"));
        // setValue rather than postValue is used, so the first getInstance call must run on the
        // main thread.
        setValue(list);
    }
}
