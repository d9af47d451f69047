/*
 * Maps each PrivacyOptionsRequirementStatus to a fixed case number, indexed by the constant's
 * ordinal, so the switch in TaskWrapper.onConsentInfoUpdateSuccess can branch on the status.
 */
package consentui;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

/**
 * The compiler's switch map over ConsentInformation.PrivacyOptionsRequirementStatus for
 * TaskWrapper.onConsentInfoUpdateSuccess: REQUIRED is 1, NOT_REQUIRED 2, UNKNOWN 3.
 */
public final class PrivacyStatusMappings {
    /**
     * Sized to the enum's constant count so every ordinal is a valid index; a constant not set in
     * the block below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus = new int[PrivacyOptionsRequirementStatus.values().length];

    static {
        $SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus[PrivacyOptionsRequirementStatus.REQUIRED.ordinal()] = 1;
        $SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus[PrivacyOptionsRequirementStatus.NOT_REQUIRED.ordinal()] = 2;
        $SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus[PrivacyOptionsRequirementStatus.UNKNOWN.ordinal()] = 3;
    }
}
