package app.privacy

/** (new) The network state that ScreenEffectContinuation's state 11 reads: its isConnected field. */
class NetworkState(@JvmField val isConnected: Boolean)
