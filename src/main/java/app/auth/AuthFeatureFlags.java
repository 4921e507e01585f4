package app.auth;

import features.FeatureFlag;

/**
 * Shared FeatureFlag constants keyed by name. privileged_api_list_credentials is the only one
 * given 2; the rest are given 1.
 */
public abstract class AuthFeatureFlags {
    public static final FeatureFlag userVerifyingCredentialFlag = new FeatureFlag("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final FeatureFlag userVerifyingAuthenticatorFlag = new FeatureFlag("is_user_verifying_platform_authenticator_available", 1L);
    public static final FeatureFlag privilegedApiListCredentialsFlag = new FeatureFlag("privileged_api_list_credentials", 2L);
    public static final FeatureFlag browserHybridSignPendingIntentFlag = new FeatureFlag("get_browser_hybrid_client_sign_pending_intent", 1L);
}
