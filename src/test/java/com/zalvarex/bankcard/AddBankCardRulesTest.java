/*
 * Tests AddBankCardVm's two checks directly. checkPreBindParams gates the SMS code and sets
 * smsField; checkBindParams gates signing and sets signField. Each returns the first error message
 * it finds, or null when everything passes. setUp fills in a bank, a 16-digit card number and an
 * 11-digit phone, so each test changes only the fields it is about.
 */
package com.zalvarex.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.viewmodel.AddBankCardVm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks of the add-card form: what must be filled before the SMS code is asked for, and
 * before signing.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardRulesTest {
    AddBankCardVm vm;

    @Before
    public void setUp() {
        vm = new AddBankCardVm();
        vm.bankTypeField.set(new CanSignBank());
        vm.cardNumField.set("6225880011112222");
        vm.phoneField.set("13800000000");
    }

    @Test
    public void anotherHoldersCardNeedsAValidIdNumber() {
        // Role 2 needs the holder's name and ID number. A 17-digit number fails and leaves
        // smsField false; 18 digits pass and set it.
        vm.roleField.set(2);
        vm.holdNameField.set("李四");
        vm.idCardNumField.set("13010219900101123");
        assertEquals("请输入正确的持卡人身份证号码", vm.checkPreBindParams());
        assertFalse(vm.smsField.get());

        vm.idCardNumField.set("130102199001011234");
        assertNull(vm.checkPreBindParams());
        assertTrue(vm.smsField.get());
    }

    @Test
    public void signingNeedsTheCodeAndTheAgreement() {
        // The code is checked before the agreement box, and signField stays false until both pass.
        assertEquals("请输入验证码", vm.checkBindParams());
        vm.codeField.set("123456");
        assertEquals("请勾选银行卡代扣协议", vm.checkBindParams());
        assertFalse(vm.signField.get());

        vm.checkField.set(true);
        assertNull(vm.checkBindParams());
        assertTrue(vm.signField.get());
    }

    @Test
    public void aShortCardNumberOrPhoneStopsTheCode() {
        // Six digits are refused as a card number and seven as a phone. The card number is
        // restored first, so the phone message is the one returned.
        vm.cardNumField.set("622588");
        assertEquals("请输入银行卡号", vm.checkPreBindParams());
        vm.cardNumField.set("6225880011112222");
        vm.phoneField.set("1380000");
        assertEquals("请输入正确手机号", vm.checkPreBindParams());
        assertFalse(vm.smsField.get());
    }
}
