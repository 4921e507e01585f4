package com.ixsanor.journey.core.connectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import network.ConnectivityMonitor

/**
 * Exposes device connectivity to the UI as a hot StateFlow.
 */
@HiltViewModel
class ConnectivityViewModel @Inject constructor(
    observer: ConnectivityMonitor,
) : ViewModel() {

    /**
     * Repeated equal values are dropped. WhileSubscribed(5_000) keeps monitoring alive for 5 s
     * after the last collector leaves, so a rotation does not restart it.
     */
    val isOnline = observer.observe()
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            // Seeded with the current connectivity state.
            initialValue = observer.isCurrentlyOnline(),
        )
}
