// Stands for the project's network.ConnectivityMonitor: the one class is connectivity.ConnectivityMonitor.
package network

typealias ConnectivityMonitor = connectivity.ConnectivityMonitor
