package app.auth;

import com.google.android.gms.common.api.Api;

/**
 * Adds nothing; all behaviour comes from Api.AnyClientKey.
 */
public final class SignInClient extends Api.AnyClientKey {

}
