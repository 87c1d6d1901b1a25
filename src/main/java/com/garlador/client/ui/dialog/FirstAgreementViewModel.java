package com.garlador.client.ui.dialog;

import ui.widget.UserAgreementSpan;
import ui.widget.PrivacyPolicySpan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.garlador.client.core.BasicViewModel;

public class FirstAgreementViewModel extends BasicViewModel {

    public final SpannableStringBuilder agreementText;

    public FirstAgreementViewModel() {
        // The span offsets below index into this literal, which is 19 characters long. Rewording
        // it means recomputing them.
        agreementText = new SpannableStringBuilder("查看并同意《隐私政策》 及《用户协议》");
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text inserted at
        // the end does not.
        agreementText.setSpan(new UserAgreementSpan(), 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new PrivacyPolicySpan(), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }
}
