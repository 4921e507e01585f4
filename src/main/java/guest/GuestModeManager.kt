// Stands for the project's guest.GuestModeManager: the class is auth.AuthService, which the DI graph builds.
package guest

typealias GuestModeManager = auth.AuthService
