// Stands for the project's app.re.ConnectivityMonitor: the one class is connectivity.ConnectivityMonitor.
package app.re

typealias ConnectivityMonitor = connectivity.ConnectivityMonitor
