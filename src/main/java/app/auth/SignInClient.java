package app.auth;

/**
 * Adds nothing; all behaviour comes from BaseSignInHelper.
 */
public final class SignInClient extends BaseSignInHelper {

}
