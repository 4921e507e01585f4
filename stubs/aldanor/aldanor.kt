// Bridge: the recovered code's name for androidx.savedstate's SavedStateRegistryOwner.
package aldanor

typealias StateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
