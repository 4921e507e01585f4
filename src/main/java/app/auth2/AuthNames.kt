// The recovered names of the auth screens' pieces that stand for one class or member, beside their callers.
package app.auth2

import app.theme.BrandPalette

/** ResetPasswordScreen's restart lambda: SignInEffect's (onError, onDone) form replays StatusPanel. */
typealias ResetPasswordRestart = SignInEffect

/** The brand colour the auth screens fade their backdrop from: the palette's accent. */
val BrandPalette.brandColor: Long get() = accent
