package app.auth;

import com.google.android.gms.common.Feature;

/**
 * Shared Feature constants keyed by name. privileged_api_list_credentials is the only one
 * given 2; the rest are given 1.
 */
public abstract class AuthFeatureFlags {
    public static final Feature userVerifyingCredentialFlag = new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final Feature userVerifyingAuthenticatorFlag = new Feature("is_user_verifying_platform_authenticator_available", 1L);
    public static final Feature privilegedApiListCredentialsFlag = new Feature("privileged_api_list_credentials", 2L);
    public static final Feature browserHybridSignPendingIntentFlag = new Feature("get_browser_hybrid_client_sign_pending_intent", 1L);
}
