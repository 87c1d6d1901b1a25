package com.garlador.client.ui.dialog;

import ui.widget.UserAgreementSpan;
import ui.widget.PrivacyPolicySpan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.garlador.client.core.BasicViewModel;

public class FirstAgreementViewModel extends BasicViewModel {

    public final SpannableStringBuilder agreementText;

    public FirstAgreementViewModel() {
        // The span offsets below index into this literal, which is 57 characters long. Rewording
        // it means recomputing them.
        agreementText = new SpannableStringBuilder("Read and agree to the Terms of Service and Privacy Policy");
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text inserted at
        // the end does not.
        agreementText.setSpan(new UserAgreementSpan(), 22, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new PrivacyPolicySpan(), 43, 57, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }
}
